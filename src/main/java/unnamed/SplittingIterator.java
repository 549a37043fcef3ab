/*
 * Lazily splits a character sequence into trimmed string pieces at separator positions, computing
 * one piece per hasNext call and caching it in nextValue until next takes it. state tracks whether
 * a piece is waiting, must be computed or the input is used up. An optional limit makes the last
 * allowed piece swallow the rest of the input.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class SplittingIterator implements Iterator {
    // 1 = value ready, 2 = value not yet computed, 3 = input exhausted, 4 = computing or failed
    public int state = 2;
    public Object nextValue;
    public final CharSequence input;
    public final Policy trimmer;
    public int limit;
    public int nextStart = 0;

    public SplittingIterator(Splitter splitter, CharSequence input) {
        this.trimmer = splitter.trimmer;
        this.limit = splitter.limit;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState == 4) {
            throw new IllegalStateException();
        }
        // IteratorStateMap.cases turns the state into a branch: a case of 1 means no more pieces,
        // 2 means a piece is waiting, and any other value computes the next piece.
        switch (IteratorStateMap.cases[currentState - 1]) {
            case 1:
                return false;
            case 2:
                return true;
            default: {
                // Set before computing, so a throw from the matcher or trimmer, or a reentrant
                // call, leaves state 4 and later hasNext calls throw.
                this.state = 4;
                int start = this.nextStart;
                String value;
                while (true) {
                    int offset = this.nextStart;
                    if (offset == -1) {
                        this.state = 3;
                        value = null;
                        break;
                    }
                    // Requires this to be a SeparatorSplittingIterator; any other subclass fails
                    // here with ClassCastException.
                    SeparatorSplittingIterator self = (SeparatorSplittingIterator) this;
                    int end = self.strategy.separatorMatcher.indexFrom(self.input, offset);
                    if (end == -1) {
                        end = this.input.length();
                        this.nextStart = -1;
                    } else {
                        this.nextStart = end + 1;
                    }

                    int next = this.nextStart;
                    if (next == start) {
                        // empty separator match: step over one character and retry
                        next++;
                        this.nextStart = next;
                        if (next > this.input.length()) {
                            this.nextStart = -1;
                        }
                        continue;
                    }

                    // Example: " a ,b" split at ',' with a whitespace trimmer gives start 0 and
                    // end 3, trimmed to 1 and 2, so "a"; then "b". "a,,b" yields an empty middle
                    // piece.
                    for (; start < end && this.trimmer.matches(this.input.charAt(start)); start++) {
                    }

                    while (end > start) {
                        int previous = end - 1;
                        if (!this.trimmer.matches(this.input.charAt(previous))) {
                            break;
                        }
                        end = previous;
                    }

                    // Example: "a,b,c" with limit 2 gives "a" and drops limit to 1, then "b,c",
                    // since end is reset to the input length.
                    if (this.limit == 1) {
                        // last allowed piece takes the rest of the input
                        end = this.input.length();
                        this.nextStart = -1;

                        while (end > start) {
                            int previous = end - 1;
                            if (!this.trimmer.matches(this.input.charAt(previous))) {
                                break;
                            }
                            end = previous;
                        }
                    } else {
                        // A limit of 0 or below never reaches 1, so it never caps the count.
                        --this.limit;
                    }

                    value = this.input.subSequence(start, end).toString();
                    break;
                }

                this.nextValue = value;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // Back to state 2 so the next hasNext computes afresh; nextValue is cleared so it no
            // longer holds the string.
            this.state = 2;
            Object value = this.nextValue;
            this.nextValue = null;
            return value;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
