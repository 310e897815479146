/*
 * Turns a bit sequence into text using three encodations: numeric, alphanumeric and ISO/IEC 646.
 * It switches between them when it meets a latch pattern. decodeAll calls decodeSegment again and
 * again, passing each segment's carried digit into the next call and appending TextDecoder's
 * output for each segment, until a call makes no progress. decodeSegment runs the active
 * encodation until a segment finishes, a latch moves it to another encodation, or it stalls;
 * readBits packs bits into integers for each lookup. One DecodeState and one StringBuilder are
 * reused by every call, so the next segment starts in the encodation the previous one ended in.
 */
package app.codec;

import app.util.MessageFormatter;

// TLDR: decodes segment bit stream
public final class SegmentDecoder {

    /**
     * Source of every bit read here: a(index) is queried for each bit, and positions are compared
     * against b before reading.
     */
    public final Y7.a_2 bits;
    /**
     * Scratch buffer shared by all decodeSegment calls. It is cleared at the start of each call,
     * and results hold toString() copies, so text already returned is not changed by later calls.
     */
    public final StringBuilder result;
    /**
     * Holds the read position and the active encodation. decodeSegment overwrites only the
     * position, so the encodation carries over from one call to the next.
     */
    public final DecodeState mode;

    /**
     * Decoding starts at bit 0 in numeric encodation with an empty builder.
     */
    public SegmentDecoder(Y7.a_2 bits) {
        DecodeState state = new DecodeState();
        state.position = 0;
        state.mode = DecodeState.Mode.NUMERIC;
        mode = state;
        result = new StringBuilder();
        this.bits = bits;
    }

    /**
     * Packs size bits starting at position into an int, first bit most significant: a true answer
     * from a(position + i) sets bit size - i - 1, because the shift binds after the subtraction.
     * Example: size 5 with true only at offsets 2 and 4 gives 0b00101 = 5. Callers check the range
     * against b first, and size is at most 8 here.
     */
    public static int readBits(int position, int size, Y7.a_2 bitSource) {
        int result = 0;

        for (int i = 0; i < size; i++)
            if (bitSource.a(position + i)) result |= 1 << size - i - 1;

        return result;
    }

    /**
     * Decodes segment after segment from position and appends each segment's TextDecoder output,
     * when it is not null, to typeName. It returns typeName's whole content, including anything
     * the builder held before the call.
     */
    public final String decodeAll(int position, StringBuilder typeName) throws com.google.zxing.FormatException, com.google.zxing.NotFoundException {
        String string = null;
        DecodeResult name;

        while (true) {
            // string is the digit left over from the previous segment (null on the first pass);
            // decodeSegment puts it at the front of this segment's text.
            name = decodeSegment(position, string);

            String appendable = TextDecoder.decode(name.text);
            if (appendable != null)
                typeName.append(appendable);

            // Only a segment that ended on FNC1 followed by a real second digit hands that digit
            // on; otherwise nothing is carried.
            string = name.hasValue ? String.valueOf(name.value) : null;

            // Stops once a call returns the position it was given. That last call's text was
            // already appended above, so a carried digit is not lost.
            if (position == name.newPosition)
                return typeName.toString();
            position = name.newPosition;
        }
    }

    /**
     * Decodes one segment starting at position, prefixed with text, in whichever encodation the
     * shared state is in. It loops through the encodation branches until one reports finished (a
     * '$' symbol, FNC1, or the numeric end case) or a pass leaves the position unchanged. It then
     * returns the collected text with the final position and, if the finishing step carried one, a
     * value.
     */
    public final DecodeResult decodeSegment(int position, String text) throws com.google.zxing.FormatException {
        boolean finished;
        DecodeStep step;
        int previousPosition;
        int newPosition;
        boolean isFinished;

        StringBuilder result = this.result;
        // Clearing before seeding keeps text from a previous call out of this segment.
        result.setLength(0);
        if (text != null) {
            result.append(text);
        }

        DecodeState mode = this.mode;
        // Only the position is reset; mode.mode keeps the encodation the previous call ended in.
        mode.position = position;

        do {
            // Kept so that a pass which neither finishes nor moves the position ends the loop
            // below.
            previousPosition = mode.position;
            Y7.a_2 bitSource = bits;

            if (mode.mode == DecodeState.Mode.ALPHA) {
                // alphanumeric encodation
                while (true) {
                    int alphaPosition = mode.position;
                    int size = bitSource.b;
                    alphaLabel: {
                        // Checks the symbol before decoding it. A 5-bit value of 5..15 is a digit
                        // or '$'. Otherwise six bits must be available and read 16..62; since
                        // sixBits is twice fiveBits plus one bit, a fiveBits below 5 gives a
                        // sixBits below 10 and is rejected, so accepted values fall in 32..62. A
                        // rejected pattern, or too few bits, falls through to the latch checks.
                        if (alphaPosition + 5 <= size) {
                            int fiveBits = readBits(alphaPosition, 5, bitSource);
                            if (fiveBits < 5 || fiveBits >= 16) {
                                if (alphaPosition + 6 > size) {
                                    break alphaLabel;
                                }
                                int sixBits = readBits(alphaPosition, 6, bitSource);
                                if (sixBits < 16 || sixBits >= 63) {
                                    break alphaLabel;
                                }
                            }

                            int charPosition = mode.position;
                            int binaryPosition7 = readBits(charPosition, 5, bitSource);
                            DecodedSymbol symbol;
                            // Five-bit value 15 gives '$', the end-of-segment marker. Values 5..14
                            // map to '0'..'9', since 5 + 48 - 5 = 48 = '0'.
                            if (binaryPosition7 == 15) {
                                symbol = new DecodedSymbol('$', charPosition + 5);
                            } else if (binaryPosition7 >= 5 && binaryPosition7 < 15) {
                                symbol = new DecodedSymbol((char) (binaryPosition7 + 48 - 5), charPosition + 5);
                            } else {
                                int sixBitValue = readBits(charPosition, 6, bitSource);
                                // Six-bit values 32..57 map to 'A'..'Z' (32 + 33 = 65 = 'A', 57 +
                                // 33 = 90 = 'Z'); 58..62 come from the table below.
                                if (sixBitValue >= 32 && sixBitValue < 58) {
                                    symbol = new DecodedSymbol((char) (sixBitValue + 33), charPosition + 6);
                                } else {
                                    char ch;
                                    switch (sixBitValue) {
                                        case 58:
                                            ch = '*';
                                            break;
                                        case 59:
                                            ch = ',';
                                            break;
                                        case 60:
                                            ch = '-';
                                            break;
                                        case 61:
                                            ch = '.';
                                            break;
                                        case 62:
                                            ch = '/';
                                            break;
                                        default:
                                            throw new IllegalStateException(MessageFormatter.format(sixBitValue, "Decoding invalid alphanumeric value: "));
                                    }
                                    symbol = new DecodedSymbol(ch, charPosition + 6);
                                }
                            }

                            // The position moves past the symbol before the '$' test, so a
                            // finished segment resumes after the marker.
                            int symbolPosition = mode.position = symbol.newPosition;
                            char ch = symbol.value;
                            // '$' is not appended; it finishes the segment with the text collected
                            // so far.
                            if (ch == '$') {
                                step = new DecodeStep(new DecodeResult(symbolPosition, result.toString()), true);
                                break;
                            }

                            result.append(ch);
                            continue;
                        }
                    }

                    // three zero bits latch to numeric, otherwise 00100 latches to ISO/IEC 646
                    int escapePosition = mode.position;
                    // The numeric latch needs all three bits present. With fewer than three left,
                    // or any of them true, control falls to isValidRun.
                    int escapeCheck = escapePosition + 3;
                    latchLabel: {
                        if (escapeCheck <= bitSource.b) {
                            while (true) {
                                if (escapePosition >= escapeCheck) {
                                    mode.position += 3;
                                    mode.mode = DecodeState.Mode.NUMERIC;
                                    break latchLabel;
                                }
                                if (bitSource.a(escapePosition)) {
                                    break;
                                }
                                escapePosition++;
                            }
                        }

                        // isValidRun accepts a cut-off 00100 at the end. With only two false bits
                        // left it returns true, so the state latches to ISO/IEC 646 and the
                        // position is clamped to b instead of moving by 5.
                        if (isValidRun(mode.position)) {
                            int isoPosition = mode.position;
                            if (isoPosition + 5 < size) {
                                isoPosition += 5;
                                mode.position = isoPosition;
                            } else {
                                mode.position = size;
                            }

                            mode.mode = DecodeState.Mode.ISO_IEC_646;
                        }
                    }

                    // No symbol was read, though a latch may have happened, so the step is not
                    // finished. The outer loop runs again in the new encodation if the position
                    // moved, or stops if it did not.
                    step = new DecodeStep(null, false);
                    break;
                }

                finished = step.finished;
            } else if (mode.mode == DecodeState.Mode.ISO_IEC_646) {
                // ISO/IEC 646 encodation
                while (true) {
                    int isoPosition = mode.position;
                    int size = bitSource.b;
                    isoLabel: {
                        // ISO/IEC 646 symbols are 5, 7 or 8 bits long. A 5-bit value of 5..15
                        // works as in alphanumeric; otherwise a 7-bit value of 64..115 or an 8-bit
                        // value of 232..252 is accepted. A rejected pattern, or too few bits, goes
                        // to the latch checks.
                        if (isoPosition + 5 <= size) {
                            int fiveBits = readBits(isoPosition, 5, bitSource);
                            if (fiveBits < 5 || fiveBits >= 16) {
                                if (isoPosition + 7 > size) {
                                    break isoLabel;
                                }
                                int sevenBits = readBits(isoPosition, 7, bitSource);
                                if (sevenBits < 64 || sevenBits >= 116) {
                                    if (isoPosition + 8 > size) {
                                        break isoLabel;
                                    }
                                    int eightBits = readBits(isoPosition, 8, bitSource);
                                    if (eightBits < 232 || eightBits >= 253) {
                                        break isoLabel;
                                    }
                                }
                            }

                            int charPosition = mode.position;
                            int fiveBitValue = readBits(charPosition, 5, bitSource);
                            DecodedSymbol symbol;
                            if (fiveBitValue == 15) {
                                symbol = new DecodedSymbol('$', charPosition + 5);
                            } else if (fiveBitValue >= 5 && fiveBitValue < 15) {
                                symbol = new DecodedSymbol((char) (fiveBitValue + 48 - 5), charPosition + 5);
                            } else {
                                int asciiVal = readBits(charPosition, 7, bitSource);
                                // 7-bit values 64..89 map to 'A'..'Z' (64 + 1 = 65), and 90..115
                                // map to 'a'..'z' (90 + 7 = 97, 115 + 7 = 122).
                                if (asciiVal >= 64 && asciiVal < 90) {
                                    symbol = new DecodedSymbol((char) (asciiVal + 1), charPosition + 7);
                                } else if (asciiVal >= 90 && asciiVal < 116) {
                                    symbol = new DecodedSymbol((char) (asciiVal + 7), charPosition + 7);
                                } else {
                                    char ch;
                                    // 8-bit codes 232..252 select punctuation and the space.
                                    switch (readBits(charPosition, 8, bitSource)) {
                                        case 232:
                                            ch = '!';
                                            break;
                                        case 233:
                                            ch = '\"';
                                            break;
                                        case 234:
                                            ch = '%';
                                            break;
                                        case 235:
                                            ch = '&';
                                            break;
                                        case 236:
                                            ch = '\'';
                                            break;
                                        case 237:
                                            ch = '(';
                                            break;
                                        case 238:
                                            ch = ')';
                                            break;
                                        case 239:
                                            ch = '*';
                                            break;
                                        case 240:
                                            ch = '+';
                                            break;
                                        case 241:
                                            ch = ',';
                                            break;
                                        case 242:
                                            ch = '-';
                                            break;
                                        case 243:
                                            ch = '.';
                                            break;
                                        case 244:
                                            ch = '/';
                                            break;
                                        case 245:
                                            ch = ':';
                                            break;
                                        case 246:
                                            ch = ';';
                                            break;
                                        case 247:
                                            ch = '<';
                                            break;
                                        case 248:
                                            ch = '=';
                                            break;
                                        case 249:
                                            ch = '>';
                                            break;
                                        case 250:
                                            ch = '?';
                                            break;
                                        case 251:
                                            ch = '_';
                                            break;
                                        case 252:
                                            ch = ' ';
                                            break;
                                        default:
                                            throw com.google.zxing.FormatException.a();
                                    }
                                    symbol = new DecodedSymbol(ch, charPosition + 8);
                                }
                            }

                            // As in alphanumeric, the position moves past '$' before the segment
                            // finishes.
                            int symbolPosition = mode.position = symbol.newPosition;
                            char ch = symbol.value;
                            if (ch == '$') {
                                step = new DecodeStep(new DecodeResult(symbolPosition, result.toString()), true);
                                break;
                            }

                            result.append(ch);
                            continue;
                        }
                    }

                    // three zero bits latch to numeric, otherwise 00100 latches to alpha
                    int escapePosition = mode.position;
                    int escapeCheck = escapePosition + 3;
                    latchLabel: {
                        if (escapeCheck <= bitSource.b) {
                            while (true) {
                                if (escapePosition >= escapeCheck) {
                                    mode.position += 3;
                                    mode.mode = DecodeState.Mode.NUMERIC;
                                    break latchLabel;
                                }
                                if (bitSource.a(escapePosition)) {
                                    break;
                                }
                                escapePosition++;
                            }
                        }

                        // Here the 00100 pattern latches back to alphanumeric, with the same
                        // clamping to b near the end.
                        if (isValidRun(mode.position)) {
                            int alphaPosition = mode.position;
                            if (alphaPosition + 5 < size) {
                                alphaPosition += 5;
                                mode.position = alphaPosition;
                            } else {
                                mode.position = size;
                            }

                            mode.mode = DecodeState.Mode.ALPHA;
                        }
                    }

                    step = new DecodeStep(null, false);
                    break;
                }

                finished = step.finished;
            } else {
                // numeric encodation
                while (true) {
                    int numericPosition = mode.position;
                    int size = bitSource.b;
                    boolean isNumeric;
                    numericLabel: {
                        // Decides whether a numeric value follows. With at least 7 bits left, one
                        // does unless the first four bits are all false. With fewer than 7 left,
                        // four remaining bits are enough for a single digit. The change to
                        // numericPosition is only local.
                        if (numericPosition + 7 <= size) {
                            int i = numericPosition;
                            while (true) {
                                int end = numericPosition + 3;
                                if (i >= end) {
                                    isNumeric = bitSource.a(end);
                                    break numericLabel;
                                }
                                if (bitSource.a(i)) {
                                    break;
                                }
                                i++;
                            }
                            isNumeric = true;
                        } else {
                            numericPosition += 4;
                            if (numericPosition > size) {
                                isNumeric = false;
                            } else {
                                isNumeric = true;
                            }
                        }
                    }

                    int available = bitSource.b;
                    if (isNumeric) {
                        int digitPosition = mode.position;
                        int end = digitPosition + 7;
                        DigitPair pair;
                        // With fewer than 7 bits left, a 4-bit value v gives digit v - 1 with no
                        // second digit (10), 0 gives FNC1 alone, and the position jumps to b.
                        // Example: 0101 = 5 gives digit 4, and the segment then ends.
                        if (end > available) {
                            int digit = readBits(digitPosition, 4, bitSource);
                            if (digit == 0) {
                                pair = new DigitPair(available, 10, 10);
                            } else {
                                pair = new DigitPair(available, digit - 1, 10);
                            }
                        } else {
                            // The check above makes the 7-bit value at least 8, so value is
                            // 0..119, split into two base-11 digits where 10 means FNC1. Example:
                            // 0011100 = 28, and 28 - 8 = 20 gives 1 and 9, appended as "19". 127
                            // gives 119, which is 10 and 9: FNC1 with carried digit 9.
                            int value = readBits(digitPosition, 7, bitSource) - 8;
                            int firstDigit = value / 11;
                            int secondDigit = value % 11;
                            pair = new DigitPair(end, firstDigit, secondDigit);
                        }

                        int pairPosition = pair.newPosition;
                        mode.position = pairPosition;
                        int firstDigit = pair.firstDigit;
                        // 10 as first digit marks FNC1
                        boolean isFnc1 = firstDigit == 10;
                        int secondDigit = pair.secondDigit;
                        // FNC1 as the first digit finishes the segment. A real second digit is
                        // returned as the value, which decodeAll carries into the next segment.
                        if (isFnc1) {
                            DecodeResult fnc1Result = secondDigit == 10
                                    ? new DecodeResult(pairPosition, result.toString())
                                    : new DecodeResult(pairPosition, result.toString(), secondDigit);
                            step = new DecodeStep(fnc1Result, true);
                        } else {
                            // append(int) adds the digit's decimal text.
                            result.append(firstDigit);
                            if (secondDigit != 10) {
                                result.append(secondDigit);
                                continue;
                            }

                            // A second digit of 10 after a real first digit finishes the segment
                            // after appending the first. Example: value 21 gives 1 and 10.
                            step = new DecodeStep(new DecodeResult(mode.position, result.toString()), true);
                        }
                    } else {
                        // No numeric value follows. Up to four bits are checked, and if none of
                        // those before b is true, the state latches to alphanumeric and the
                        // position moves by four, even when fewer than four bits were left. A true
                        // bit leaves the state as it is.
                        int trailerPosition = mode.position;
                        if (trailerPosition + 1 <= available) {
                            int i = 0;
                            while (true) {
                                if (i < 4) {
                                    int bitIndex = i + trailerPosition;
                                    if (bitIndex < available) {
                                        if (bitSource.a(bitIndex)) {
                                            break;
                                        }
                                        i++;
                                        continue;
                                    }
                                }
                                mode.mode = DecodeState.Mode.ALPHA;
                                mode.position += 4;
                                break;
                            }
                        }

                        // Not finished; the outer loop stops if the position did not move.
                        step = new DecodeStep(null, false);
                    }
                    finished = step.finished;
                    break;
                }
            }

            newPosition = mode.position;
            // The loop ends on a finished step or on a pass that did not move the position, which
            // also covers running out of bits.
            if (previousPosition != newPosition || finished) {
                isFinished = finished;
            } else {
                isFinished = true;
            }
        } while (!isFinished);

        DecodeResult result2 = step.result;
        // The result is rebuilt from the builder at the current position. The carried value is
        // kept only when the finishing step had one; a stalled pass has no step result and yields
        // text without a value.
        if (result2 != null && result2.hasValue) {
            position = mode.position;
            result2 = new DecodeResult(position, result.toString(), result2.value);
        } else {
            position = mode.position;
            result2 = new DecodeResult(position, result.toString());
        }

        return result2;
    }

    /**
     * True when the next (up to five) bits read 00100.
     */
    public final boolean isValidRun(int position) {
        // Returns false when no bit remains at position. Otherwise a must be true at offset 2 and
        // false at the other offsets, and checking stops at b.
        if (position + 1 > bits.b) {
            return false;
        }
        for (int i = 0; i < 5 && i + position < bits.b; i++) {
            if (i == 2) {
                if (!bits.a(position + 2)) {
                    return false;
                }
            } else if (bits.a(position + i)) {
                return false;
            }
        }
        return true;
    }
}
