/*
 * Three horizontal alignments of text: start, center and end.
 */
package unnamed;

public enum TextAlignment {
    Start,
    Center,
    End
}
