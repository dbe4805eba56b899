/*
 * Scans the path string once, gathering numbers until the next letter or the end of the string. It
 * then flushes them as one or more commands sized by that letter's argument count.
 * PathCommand.applyAll later draws the resulting commands.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Splits SVG path data into commands: a letter, then its numbers; a repeated command may leave
 * out its letter.
 */
public final class PathDataParser {
    /**
     * Argument counts indexed by upper-case letter. Unset letters hold 0, and flush rejects any
     * letter with 0 except Z.
     */
    private static final int[] ARITY = new int[128];

    static {
        ARITY['M'] = 2;
        ARITY['L'] = 2;
        ARITY['H'] = 1;
        ARITY['V'] = 1;
        ARITY['C'] = 6;
        ARITY['Q'] = 4;
        ARITY['Z'] = 0;
    }

    public static PathCommand[] parse(String data) {
        ArrayList<PathCommand> commands = new ArrayList<>();
        ArrayList<Float> numbers = new ArrayList<>();
        char type = 0;
        int i = 0;
        int length = data.length();
        while (i <= length) {
            // The loop runs one step past the end to flush the last command. The 'Z' put in c
            // there never becomes a command, because the loop breaks before using it.
            char c = i < length ? data.charAt(i) : 'Z';
            boolean end = i == length;
            if (end || Character.isLetter(c)) {
                if (type != 0) {
                    flush(commands, type, numbers);
                }
                if (end) {
                    break;
                }
                type = c;
                i++;
            } else if (c == '-' || c == '.' || Character.isDigit(c)) {
                int start = i;
                i++;
                while (i < length) {
                    char d = data.charAt(i);
                    // A second dot ends the number, so "1.5.5" reads as 1.5 and then .5. A minus
                    // sign can only start a number, so "3-2" reads as 3 and then -2.
                    boolean dot = d == '.' && data.substring(start, i).indexOf('.') < 0;
                    if (!Character.isDigit(d) && !dot) {
                        break;
                    }
                    i++;
                }
                numbers.add(Float.parseFloat(data.substring(start, i)));
            } else {
                i++;
            }
        }
        return commands.toArray(new PathCommand[0]);
    }

    private static void flush(ArrayList<PathCommand> commands, char type, ArrayList<Float> numbers) {
        char upper = Character.toUpperCase(type);
        int arity = upper < 128 ? ARITY[upper] : 0;
        if (arity == 0 && upper != 'Z') {
            throw new IllegalArgumentException("Unsupported path command " + type);
        }
        if (arity == 0) {
            commands.add(new PathCommand(type, new float[0]));
        }
        // Numbers are taken a full set at a time, and any leftover short of a full set is dropped;
        // for example, "L 1 2 3" gives one line to (1, 2).
        for (int start = 0; arity > 0 && start + arity <= numbers.size(); start += arity) {
            float[] args = new float[arity];
            for (int k = 0; k < arity; k++) {
                args[k] = numbers.get(start + k);
            }
            // after a move, repeated pairs are lines
            char repeated = start > 0 && upper == 'M' ? (Character.isLowerCase(type) ? 'l' : 'L') : type;
            commands.add(new PathCommand(repeated, args));
        }
        numbers.clear();
    }
}
