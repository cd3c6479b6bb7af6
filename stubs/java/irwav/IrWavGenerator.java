/*
 * Stand-in for the IR-over-audio encoder of the headphone-jack IR dongle (vendor device code that is
 * not served). It writes a playable 16-bit mono PCM WAV where each bit of the hex header and data is
 * a tone burst (1) or a silence (0) of fixed length; the real dongle protocol is not reproduced.
 */
package irwav;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class IrWavGenerator {

    private static final int RATE = 44100;
    private static final int BIT_SAMPLES = 441;      // 10 ms per bit
    private static final double TONE_HZ = 19000;

    /**
     * Encodes header then data (hex strings) into destFile; returns false when it cannot be written.
     */
    public boolean generate(String header, String data, String destFile) {
        String hex = (header == null ? "" : header) + (data == null ? "" : data);
        int bits = (hex.length() / 2) * 8;
        short[] pcm = new short[bits * BIT_SAMPLES];
        int n = 0;
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            int b = Integer.parseInt(hex.substring(i, i + 2), 16);
            for (int k = 7; k >= 0; k--) {
                boolean one = ((b >> k) & 1) == 1;
                for (int s = 0; s < BIT_SAMPLES; s++, n++) {
                    pcm[n] = one ? (short) (Math.sin(2 * Math.PI * TONE_HZ * n / RATE) * Short.MAX_VALUE) : 0;
                }
            }
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(destFile))) {
            int dataLen = pcm.length * 2;
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + dataLen));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(RATE));
            out.writeInt(Integer.reverseBytes(RATE * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(dataLen));
            for (short v : pcm) {
                out.writeShort(Short.reverseBytes(v));
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
