/*
 * Works out the playback window around one scored word so it can be cut from the recording with a
 * little context. computeRange pads the word's own start and end and limits the start padding
 * against the nearest earlier timed word. It limits the end padding against the nearest later one,
 * then clips the window to the recording and rejects windows shorter than 40.
 */
package pronunciation;

import com.solvanix.android.core.model.PronunciationWord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import xe.Intrinsics;

public final class WordBoundsFinder {
    public static final WordBoundsFinder INSTANCE = new WordBoundsFinder();

    /**
     * Pads the word's span, bounded by the neighbouring timed words and the
     * recording length; returns null when the word has no timing or the span is too short.
     */
    public static TimeRange computeRange(PronunciationWord word, List<PronunciationWord> words, double duration) {
        double rangeStart;
        double paddedEnd;
        Intrinsics.f(word, "word");
        Intrinsics.f(words, "words");
        if (!word.isTimed()) {
            return null;
        }
        double start = word.getBeginMs();
        double end = word.getEndMs();
        // Padding is 60 before the start and 100 after the end, in the same units as the word
        // times and duration.
        double paddedStart = start - 60.0d;
        ArrayList earlier = new ArrayList();
        for (Object obj : words) {
            PronunciationWord candidate = (PronunciationWord) obj;
            if (candidate.getId() < word.getId() && candidate.isTimed()) {
                earlier.add(obj);
            }
        }
        // Picks the earlier timed word with the largest id, which is the nearest one before. Only
        // a larger id replaces the current pick, so on equal ids the first in list order stays.
        Iterator it = earlier.iterator();
        Object next = it.hasNext() ? it.next() : null;
        if (it.hasNext()) {
            int bestIndex = ((PronunciationWord) next).getId();
            do {
                Object next2 = it.next();
                int index = ((PronunciationWord) next2).getId();
                if (bestIndex < index) {
                    next = next2;
                    bestIndex = index;
                }
            } while (it.hasNext());
        }
        PronunciationWord previous = (PronunciationWord) next;
        if (previous != null) {
            paddedEnd = end + 100.0d;
            // The start may reach at most 30 back into the previous word. For a word at 1000–1300
            // whose previous word ends at 980, the start is max(940, 950) = 950.
            rangeStart = Math.max(paddedStart, previous.getEndMs() - 30.0d);
        } else {
            rangeStart = paddedStart;
            paddedEnd = end + 100.0d;
        }
        ArrayList later = new ArrayList();
        for (Object obj2 : words) {
            PronunciationWord candidate2 = (PronunciationWord) obj2;
            if (candidate2.getId() > word.getId() && candidate2.isTimed()) {
                later.add(obj2);
            }
        }
        Iterator it2 = later.iterator();
        Object next3 = it2.hasNext() ? it2.next() : null;
        if (it2.hasNext()) {
            int bestIndex2 = ((PronunciationWord) next3).getId();
            do {
                Object next4 = it2.next();
                int index2 = ((PronunciationWord) next4).getId();
                if (bestIndex2 > index2) {
                    next3 = next4;
                    bestIndex2 = index2;
                }
            } while (it2.hasNext());
        }
        PronunciationWord following = (PronunciationWord) next3;
        // The end never passes the next word's begin. With the next word beginning at 1350,
        // min(1400, 1350) = 1350, so the example window is 950–1350.
        double rangeEnd = following != null ? Math.min(paddedEnd, following.getBeginMs()) : paddedEnd;
        // Widening with the word's own bounds keeps the whole word inside even when a neighbour
        // overlaps it.
        double min = Math.min(rangeStart, start);
        double max = Math.max(rangeEnd, end);
        // Clipping to 0 and duration can give a negative length for a word that lies past the
        // recording end, and the check below rejects that too.
        double max2 = Math.max(0.0d, min);
        double min2 = Math.min(duration, max);
        if (min2 - max2 < 40.0d) {
            return null;
        }
        return new TimeRange(max2, min2);
    }
}
