/*
 * Parses an AVC decoder configuration record from a ByteReader into a NAL length-field size, a
 * list of parameter-set NAL units and picture properties read from the first SPS. parse skips a
 * four-byte header, reads the length-size byte, then copies every SPS and then every PPS into its
 * own array, each prefixed with the four bytes of NalUnits.startCode. NalParser.parseSps decodes
 * the first SPS into dimensions, crop, aspect values and the profile/compatibility/level triple
 * that forms the codecs string. The constructor only stores what parse computed.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcDecoderConfig {
    public final float pixelAspectRatio;
    public final int cropLeft;
    public final int cropRight;
    public final int cropTop;
    public final int cropBottom;
    /**
     * Holds byte[] entries: all SPS units first, in stream order, then all PPS units, each with a
     * four-byte prefix.
     */
    public final ArrayList initializationData;
    /**
     * One of 1, 2 or 4; a two-bit field of 3 (meaning 4 bytes) is accepted, while 3 itself is
     * rejected in parse.
     */
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final int pixelWidthHeightRatioNum;
    public final int pixelWidthHeightRatioDen;
    public final String codecs;

    public AvcDecoderConfig(ArrayList initializationData, int nalUnitLengthFieldLength, int width,
                            int height, int pixelWidthHeightRatioNum, int pixelWidthHeightRatioDen,
                            int cropLeft, int cropRight, int cropTop, int cropBottom,
                            float pixelAspectRatio, String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatioNum = pixelWidthHeightRatioNum;
        this.pixelWidthHeightRatioDen = pixelWidthHeightRatioDen;
        this.cropLeft = cropLeft;
        this.cropRight = cropRight;
        this.cropTop = cropTop;
        this.cropBottom = cropBottom;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecs = codecs;
    }

    public static AvcDecoderConfig parse(ByteReader reader) throws MediaParseException {
        try {
            reader.skipBytes(4);
            // Only the low two bits count, plus one: a byte of 0xFF gives 3 + 1 = 4, and 0xFE
            // gives 2 + 1 = 3.
            int nalUnitLengthFieldLength = (reader.readUnsignedByte() & 3) + 1;
            // A three-byte length field takes the else branch and throws IllegalStateException,
            // which the catch below does not turn into a MediaParseException.
            if (nalUnitLengthFieldLength != 3) {
                ArrayList initializationData = new ArrayList();
                // The SPS count is the low five bits, so 0 to 31.
                int spsCount = reader.readUnsignedByte() & 31;
                for (int i = 0; i < spsCount; i++) {
                    int length = reader.readUnsignedShort();
                    // The start offset is captured before skipping so the bytes can be copied out
                    // of reader.data after the reader has moved past them.
                    int offset = reader.position;
                    reader.skipBytes(length);
                    // Four extra bytes make room for the start-code prefix ahead of the payload.
                    byte[] nalUnit = new byte[length + 4];
                    System.arraycopy(NalUnits.startCode, 0, nalUnit, 0, 4);
                    System.arraycopy(reader.data, offset, nalUnit, 4, length);
                    initializationData.add(nalUnit);
                }
                // Unlike the SPS count, the PPS count uses the whole byte, 0 to 255.
                int ppsCount = reader.readUnsignedByte();
                for (int i = 0; i < ppsCount; i++) {
                    int length = reader.readUnsignedShort();
                    int offset = reader.position;
                    reader.skipBytes(length);
                    byte[] nalUnit = new byte[length + 4];
                    System.arraycopy(NalUnits.startCode, 0, nalUnit, 0, 4);
                    System.arraycopy(reader.data, offset, nalUnit, 4, length);
                    initializationData.add(nalUnit);
                }
                String codecs;
                int width;
                int height;
                int pixelWidthHeightRatioNum;
                int pixelWidthHeightRatioDen;
                int cropLeft;
                int cropRight;
                int cropTop;
                int cropBottom;
                float pixelAspectRatio;
                if (spsCount > 0) {
                    // The first SPS is decoded from just after its four-byte prefix to the end of
                    // its array.
                    SpsData spsData = NalParser.parseSps(4, ((byte[]) initializationData.get(0)).length, (byte[]) initializationData.get(0));
                    width = spsData.width;
                    height = spsData.height;
                    pixelWidthHeightRatioNum = spsData.ratioNumBase + 8;
                    pixelWidthHeightRatioDen = spsData.ratioDenBase + 8;
                    cropLeft = spsData.cropLeft;
                    cropRight = spsData.cropRight;
                    cropTop = spsData.cropTop;
                    cropBottom = spsData.cropBottom;
                    pixelAspectRatio = spsData.pixelAspectRatio;
                    // Each value becomes two uppercase hex digits: profile 100, compatibility 0,
                    // level 40 gives "avc1.640028".
                    codecs = String.format("avc1.%02X%02X%02X",
                            new Object[]{Integer.valueOf(spsData.profile),
                                         Integer.valueOf(spsData.compatibility),
                                         Integer.valueOf(spsData.level)});
                } else {
                    // With no SPS, codecs is null and the picture fields take these fixed values.
                    codecs = null;
                    width = -1;
                    height = -1;
                    pixelWidthHeightRatioNum = -1;
                    pixelWidthHeightRatioDen = -1;
                    cropLeft = -1;
                    cropRight = -1;
                    cropTop = -1;
                    cropBottom = 16;
                    pixelAspectRatio = 1.0F;
                }
                return new AvcDecoderConfig(
                        initializationData,
                        nalUnitLengthFieldLength,
                        width,
                        height,
                        pixelWidthHeightRatioNum,
                        pixelWidthHeightRatioDen,
                        cropLeft,
                        cropRight,
                        cropTop,
                        cropBottom,
                        pixelAspectRatio,
                        codecs);
            } else {
                throw new IllegalStateException();
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Any ArrayIndexOutOfBoundsException raised while parsing, for example when a declared
            // length runs past the data, is reported as malformed input.
            throw MediaParseException.malformed(e, "Error parsing AVC config");
        }
    }
}
