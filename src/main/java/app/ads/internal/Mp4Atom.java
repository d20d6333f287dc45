/*
 * Holds the four-character box codes used when reading MP4 data, each packed into an int by
 * ExoPlayer's Util.getIntegerCodeForString, and wraps one such code as an instance. The constants
 * are computed once when the class initializes, so checking a parsed box type against them is a
 * plain int comparison. toFourCcString turns a packed code back into its characters, and toString
 * uses it so an instance prints as its code. maskTo24Bits keeps only the low three bytes of a
 * value.
 */
package app.ads.internal;

import com.google.android.exoplayer2.util.Util;

/** Defines box type constants for the MP4 format. */
public class Mp4Atom {
    /**
     * getIntegerCodeForString packs the four characters big-endian, the first in the most
     * significant byte, so "ftyp" becomes 0x66747970 ('f'=0x66, 't'=0x74, 'y'=0x79, 'p'=0x70).
     */
    public static final int FTYP = Util.getIntegerCodeForString("ftyp");
    public static final int AVC1 = Util.getIntegerCodeForString("avc1");
    public static final int AVC3 = Util.getIntegerCodeForString("avc3");
    public static final int HVC1 = Util.getIntegerCodeForString("hvc1");
    public static final int HEV1 = Util.getIntegerCodeForString("hev1");
    public static final int S263 = Util.getIntegerCodeForString("s263");
    public static final int D263 = Util.getIntegerCodeForString("d263");
    public static final int MDAT = Util.getIntegerCodeForString("mdat");
    public static final int MP4A = Util.getIntegerCodeForString("mp4a");
    public static final int DOT_MP3 = Util.getIntegerCodeForString(".mp3");
    public static final int WAVE = Util.getIntegerCodeForString("wave");
    public static final int LPCM = Util.getIntegerCodeForString("lpcm");
    public static final int SOWT = Util.getIntegerCodeForString("sowt");
    public static final int AC3 = Util.getIntegerCodeForString("ac-3");
    public static final int DAC3 = Util.getIntegerCodeForString("dac3");
    public static final int EC3 = Util.getIntegerCodeForString("ec-3");
    public static final int DEC3 = Util.getIntegerCodeForString("dec3");
    public static final int DTSC = Util.getIntegerCodeForString("dtsc");
    public static final int DTSH = Util.getIntegerCodeForString("dtsh");
    public static final int DTSL = Util.getIntegerCodeForString("dtsl");
    public static final int DTSE = Util.getIntegerCodeForString("dtse");
    public static final int DDTS = Util.getIntegerCodeForString("ddts");
    public static final int TFDT = Util.getIntegerCodeForString("tfdt");
    public static final int TFHD = Util.getIntegerCodeForString("tfhd");
    public static final int TREX = Util.getIntegerCodeForString("trex");
    public static final int TRUN = Util.getIntegerCodeForString("trun");
    public static final int SIDX = Util.getIntegerCodeForString("sidx");
    public static final int MOOV = Util.getIntegerCodeForString("moov");
    public static final int MVHD = Util.getIntegerCodeForString("mvhd");
    public static final int TRAK = Util.getIntegerCodeForString("trak");
    public static final int MDIA = Util.getIntegerCodeForString("mdia");
    public static final int MINF = Util.getIntegerCodeForString("minf");
    public static final int STBL = Util.getIntegerCodeForString("stbl");
    /**
     * Case matters: an uppercase letter packs to a different byte from its lowercase form, so
     * "avcC" and "avc1" differ only in the last byte, and each spelling must match the box bytes
     * exactly.
     */
    public static final int AVCC = Util.getIntegerCodeForString("avcC");
    public static final int HVCC = Util.getIntegerCodeForString("hvcC");
    public static final int ESDS = Util.getIntegerCodeForString("esds");
    public static final int MOOF = Util.getIntegerCodeForString("moof");
    public static final int TRAF = Util.getIntegerCodeForString("traf");
    public static final int MVEX = Util.getIntegerCodeForString("mvex");
    public static final int MEHD = Util.getIntegerCodeForString("mehd");
    public static final int TKHD = Util.getIntegerCodeForString("tkhd");
    public static final int EDTS = Util.getIntegerCodeForString("edts");
    public static final int ELST = Util.getIntegerCodeForString("elst");
    public static final int MDHD = Util.getIntegerCodeForString("mdhd");
    public static final int HDLR = Util.getIntegerCodeForString("hdlr");
    public static final int STSD = Util.getIntegerCodeForString("stsd");
    public static final int PSSH = Util.getIntegerCodeForString("pssh");
    public static final int SINF = Util.getIntegerCodeForString("sinf");
    public static final int SCHM = Util.getIntegerCodeForString("schm");
    public static final int SCHI = Util.getIntegerCodeForString("schi");
    public static final int TENC = Util.getIntegerCodeForString("tenc");
    public static final int ENCV = Util.getIntegerCodeForString("encv");
    public static final int ENCA = Util.getIntegerCodeForString("enca");
    public static final int FRMA = Util.getIntegerCodeForString("frma");
    public static final int SAIZ = Util.getIntegerCodeForString("saiz");
    public static final int SAIO = Util.getIntegerCodeForString("saio");
    public static final int SBGP = Util.getIntegerCodeForString("sbgp");
    public static final int SGPD = Util.getIntegerCodeForString("sgpd");
    /**
     * The field name and the string differ here; the packed value depends only on the string.
     */
    public static final int UUID_BOX = Util.getIntegerCodeForString("uuid");
    public static final int SENC = Util.getIntegerCodeForString("senc");
    public static final int PASP = Util.getIntegerCodeForString("pasp");
    /**
     * Uppercase, unlike the others, so it packs to different bytes than "ttml" would.
     */
    public static final int TTML = Util.getIntegerCodeForString("TTML");

    static {
        // Computed but not kept.
        Util.getIntegerCodeForString("vmhd");
    }

    /**
     * Static initializers run in textual order, so the static block above runs after TTML is set
     * and before this field is; fields from here down are still zero while it executes.
     */
    public static final int MP4V = Util.getIntegerCodeForString("mp4v");
    public static final int STTS = Util.getIntegerCodeForString("stts");
    public static final int STSS = Util.getIntegerCodeForString("stss");
    public static final int CTTS = Util.getIntegerCodeForString("ctts");
    public static final int STSC = Util.getIntegerCodeForString("stsc");
    public static final int STSZ = Util.getIntegerCodeForString("stsz");
    public static final int STZ2 = Util.getIntegerCodeForString("stz2");
    public static final int STCO = Util.getIntegerCodeForString("stco");
    public static final int CO64 = Util.getIntegerCodeForString("co64");
    public static final int TX3G = Util.getIntegerCodeForString("tx3g");
    public static final int WVTT = Util.getIntegerCodeForString("wvtt");
    public static final int STPP = Util.getIntegerCodeForString("stpp");
    public static final int C608 = Util.getIntegerCodeForString("c608");
    public static final int SAMR = Util.getIntegerCodeForString("samr");
    public static final int SAWB = Util.getIntegerCodeForString("sawb");
    public static final int UDTA = Util.getIntegerCodeForString("udta");
    public static final int META = Util.getIntegerCodeForString("meta");
    public static final int ILST = Util.getIntegerCodeForString("ilst");
    public static final int MEAN = Util.getIntegerCodeForString("mean");
    public static final int NAME = Util.getIntegerCodeForString("name");
    public static final int DATA = Util.getIntegerCodeForString("data");
    public static final int EMSG = Util.getIntegerCodeForString("emsg");
    public static final int ST3D = Util.getIntegerCodeForString("st3d");
    public static final int SV3D = Util.getIntegerCodeForString("sv3d");
    public static final int PROJ = Util.getIntegerCodeForString("proj");
    public static final int VP08 = Util.getIntegerCodeForString("vp08");
    public static final int VP09 = Util.getIntegerCodeForString("vp09");
    public static final int VPCC = Util.getIntegerCodeForString("vpcC");
    public static final int CAMM = Util.getIntegerCodeForString("camm");
    public static final int ALAC = Util.getIntegerCodeForString("alac");
    /**
     * The packed box code this instance stands for, in the same int form as the constants above.
     */
    public final int type;

    /**
     * Stores the code unchecked; any int is accepted, including values that match none of the
     * constants.
     */
    public Mp4Atom(int type) {
        this.type = type;
    }

    /**
     * Masks off the most significant byte of {@code type}.
     */
    public static int maskTo24Bits(int type) {
        // Clears the top 8 bits and keeps the low 24, e.g. 0x12345678 becomes 0x00345678; a
        // negative input comes out non-negative because the sign bit is cleared.
        return type & 0xFFFFFF;
    }

    /**
     * Converts a box type to a four-character string.
     *
     * @param type The box type.
     * @return The corresponding string.
     */
    public static String toFourCcString(int type) {
        // Reverses the packing. The first char comes from the top byte via >>> 24, which shifts in
        // zeros, so no mask is needed; the others are shifted and then masked with 0xFF. For
        // example, 0x66747970 gives 'f','t','y','p'. Each byte becomes a char in 0..255, so bytes
        // above 0x7F turn into Latin-1 characters.
        char[] chars = {(char) (type >>> 24), (char) ((type >> 16) & 0xFF), (char) ((type >> 8) & 0xFF), (char) (type & 0xFF)};
        return new String(chars);
    }

    @Override
    public String toString() {
        // Prints the box as its four characters, so logs show e.g. "moov" instead of a raw int.
        return toFourCcString(type);
    }
}
