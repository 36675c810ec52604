package dortanix.tools.words.spell;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SoundScoresTest {

    @Test
    public void scoresWordSimilarity() {
        assertEquals(1.0f, ShapeSound.ShapeSoundex("باب", "باب"), 0.0001f);
        assertEquals(1.0f, SpeakSound.SpeakSoundex("باب", "باب"), 0.0001f);
        assertEquals(1.0f, KeyBoardSound.keyBoardSoundex("باب", "باب"), 0.0001f);
        assertEquals(1.0f, LengthSound.LengthSoundex("باب", "باب"), 0.0001f);
        assertEquals(0.0625f, LengthSound.LengthSoundex("ab", "abcd"), 0.0001f);
    }

    @Test
    public void relatedLetterCountsAsEqualAndUnrelatedOneCosts() {
        // ب and ن share a shape, س and ص a sound, ا and ل neighbour on the keyboard; م relates to none.
        assertEquals(1.0f, ShapeSound.ShapeSoundex("بيت", "نيت"), 0.0001f);
        assertEquals(1.0f, SpeakSound.SpeakSoundex("سيف", "صيف"), 0.0001f);
        assertEquals(1.0f, KeyBoardSound.keyBoardSoundex("باب", "بلب"), 0.0001f);
        float unrelated = 2f / 3 - 0.25f / 3;
        assertEquals(unrelated, ShapeSound.ShapeSoundex("بيت", "ميت"), 0.0001f);
        assertEquals(unrelated, SpeakSound.SpeakSoundex("سيف", "ميف"), 0.0001f);
        assertEquals(unrelated, KeyBoardSound.keyBoardSoundex("باب", "بمب"), 0.0001f);
    }
}
