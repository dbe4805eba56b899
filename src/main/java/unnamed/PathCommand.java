/*
 * Holds one parsed path command, and applyAll replays a list of commands onto an Android Path.
 * applyAll tracks the current point and the start of the current subpath. Relative commands,
 * written in lower case, are offset from the point where the previous command ended.
 */
package unnamed;

import android.graphics.Path;

/**
 * One command of SVG path data with its numbers, as PathDataParser reads them.
 */
public final class PathCommand {
    public final char type;
    public final float[] args;

    public PathCommand(char type, float[] args) {
        this.type = type;
        this.args = args;
    }

    /**
     * Adds the commands to path. Supports M, L, H, V, C, Q and Z, absolute and relative.
     */
    public static void applyAll(PathCommand[] commands, Path path) {
        // The current point and the subpath start all begin at the origin, so a leading relative
        // move is taken from (0, 0).
        float x = 0.0f;
        float y = 0.0f;
        float startX = 0.0f;
        float startY = 0.0f;
        for (PathCommand command : commands) {
            char type = command.type;
            boolean relative = Character.isLowerCase(type);
            // A relative command is offset by the current point: with x = 4, "l 2 0" ends at x =
            // 6. Absolute commands add zero.
            float ox = relative ? x : 0.0f;
            float oy = relative ? y : 0.0f;
            float[] a = command.args;
            switch (Character.toUpperCase(type)) {
                case 'M':
                    x = a[0] + ox;
                    y = a[1] + oy;
                    startX = x;
                    startY = y;
                    path.moveTo(x, y);
                    break;
                case 'L':
                    x = a[0] + ox;
                    y = a[1] + oy;
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = a[0] + ox;
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = a[0] + oy;
                    path.lineTo(x, y);
                    break;
                case 'C':
                    path.cubicTo(a[0] + ox, a[1] + oy, a[2] + ox, a[3] + oy, a[4] + ox, a[5] + oy);
                    // The current point becomes the curve's end point; the control points do not
                    // move it.
                    x = a[4] + ox;
                    y = a[5] + oy;
                    break;
                case 'Q':
                    path.quadTo(a[0] + ox, a[1] + oy, a[2] + ox, a[3] + oy);
                    x = a[2] + ox;
                    y = a[3] + oy;
                    break;
                case 'Z':
                    path.close();
                    // Closing returns the current point to the last move's point, so a relative
                    // command after Z starts from there.
                    x = startX;
                    y = startY;
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported path command " + type);
            }
        }
    }
}
