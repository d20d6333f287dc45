package app.ads.internal;

/** Defines box type constants for the MP4 format. */
public class Mp4Atom {
    /**
     * Each constant is the packed int form of a four-character box name. Names are case-sensitive,
     * so "avcC" and "avc1" are different values.
     */
    public static final int FTYP = BinarySearch.fourCc("ftyp");
    public static final int AVC1 = BinarySearch.fourCc("avc1");
    public static final int AVC3 = BinarySearch.fourCc("avc3");
    public static final int HVC1 = BinarySearch.fourCc("hvc1");
    public static final int HEV1 = BinarySearch.fourCc("hev1");
    public static final int S263 = BinarySearch.fourCc("s263");
    public static final int D263 = BinarySearch.fourCc("d263");
    public static final int MDAT = BinarySearch.fourCc("mdat");
    public static final int MP4A = BinarySearch.fourCc("mp4a");
    public static final int DOT_MP3 = BinarySearch.fourCc(".mp3");
    public static final int WAVE = BinarySearch.fourCc("wave");
    public static final int LPCM = BinarySearch.fourCc("lpcm");
    public static final int SOWT = BinarySearch.fourCc("sowt");
    public static final int AC3 = BinarySearch.fourCc("ac-3");
    public static final int DAC3 = BinarySearch.fourCc("dac3");
    public static final int EC3 = BinarySearch.fourCc("ec-3");
    public static final int DEC3 = BinarySearch.fourCc("dec3");
    public static final int DTSC = BinarySearch.fourCc("dtsc");
    public static final int DTSH = BinarySearch.fourCc("dtsh");
    public static final int DTSL = BinarySearch.fourCc("dtsl");
    public static final int DTSE = BinarySearch.fourCc("dtse");
    public static final int DDTS = BinarySearch.fourCc("ddts");
    public static final int TFDT = BinarySearch.fourCc("tfdt");
    public static final int TFHD = BinarySearch.fourCc("tfhd");
    public static final int TREX = BinarySearch.fourCc("trex");
    public static final int TRUN = BinarySearch.fourCc("trun");
    public static final int SIDX = BinarySearch.fourCc("sidx");
    public static final int MOOV = BinarySearch.fourCc("moov");
    public static final int MVHD = BinarySearch.fourCc("mvhd");
    public static final int TRAK = BinarySearch.fourCc("trak");
    public static final int MDIA = BinarySearch.fourCc("mdia");
    public static final int MINF = BinarySearch.fourCc("minf");
    public static final int STBL = BinarySearch.fourCc("stbl");
    public static final int AVCC = BinarySearch.fourCc("avcC");
    public static final int HVCC = BinarySearch.fourCc("hvcC");
    public static final int ESDS = BinarySearch.fourCc("esds");
    public static final int MOOF = BinarySearch.fourCc("moof");
    public static final int TRAF = BinarySearch.fourCc("traf");
    public static final int MVEX = BinarySearch.fourCc("mvex");
    public static final int MEHD = BinarySearch.fourCc("mehd");
    public static final int TKHD = BinarySearch.fourCc("tkhd");
    public static final int EDTS = BinarySearch.fourCc("edts");
    public static final int ELST = BinarySearch.fourCc("elst");
    public static final int MDHD = BinarySearch.fourCc("mdhd");
    public static final int HDLR = BinarySearch.fourCc("hdlr");
    public static final int STSD = BinarySearch.fourCc("stsd");
    public static final int PSSH = BinarySearch.fourCc("pssh");
    public static final int SINF = BinarySearch.fourCc("sinf");
    public static final int SCHM = BinarySearch.fourCc("schm");
    public static final int SCHI = BinarySearch.fourCc("schi");
    public static final int TENC = BinarySearch.fourCc("tenc");
    public static final int ENCV = BinarySearch.fourCc("encv");
    public static final int ENCA = BinarySearch.fourCc("enca");
    public static final int FRMA = BinarySearch.fourCc("frma");
    public static final int SAIZ = BinarySearch.fourCc("saiz");
    public static final int SAIO = BinarySearch.fourCc("saio");
    public static final int SBGP = BinarySearch.fourCc("sbgp");
    public static final int SGPD = BinarySearch.fourCc("sgpd");
    public static final int UUID_BOX = BinarySearch.fourCc("uuid");
    public static final int SENC = BinarySearch.fourCc("senc");
    public static final int PASP = BinarySearch.fourCc("pasp");
    /**
     * Upper case, unlike the other names, so it is a different value from "ttml".
     */
    public static final int TTML = BinarySearch.fourCc("TTML");

    static {
        // Computed but not kept.
        BinarySearch.fourCc("vmhd");
    }

    /**
     * Static fields initialise in textual order, so these run after the static block above.
     */
    public static final int MP4V = BinarySearch.fourCc("mp4v");
    public static final int STTS = BinarySearch.fourCc("stts");
    public static final int STSS = BinarySearch.fourCc("stss");
    public static final int CTTS = BinarySearch.fourCc("ctts");
    public static final int STSC = BinarySearch.fourCc("stsc");
    public static final int STSZ = BinarySearch.fourCc("stsz");
    public static final int STZ2 = BinarySearch.fourCc("stz2");
    public static final int STCO = BinarySearch.fourCc("stco");
    public static final int CO64 = BinarySearch.fourCc("co64");
    public static final int TX3G = BinarySearch.fourCc("tx3g");
    public static final int WVTT = BinarySearch.fourCc("wvtt");
    public static final int STPP = BinarySearch.fourCc("stpp");
    public static final int C608 = BinarySearch.fourCc("c608");
    public static final int SAMR = BinarySearch.fourCc("samr");
    public static final int SAWB = BinarySearch.fourCc("sawb");
    public static final int UDTA = BinarySearch.fourCc("udta");
    public static final int META = BinarySearch.fourCc("meta");
    public static final int ILST = BinarySearch.fourCc("ilst");
    public static final int MEAN = BinarySearch.fourCc("mean");
    public static final int NAME = BinarySearch.fourCc("name");
    public static final int DATA = BinarySearch.fourCc("data");
    public static final int EMSG = BinarySearch.fourCc("emsg");
    public static final int ST3D = BinarySearch.fourCc("st3d");
    public static final int SV3D = BinarySearch.fourCc("sv3d");
    public static final int PROJ = BinarySearch.fourCc("proj");
    public static final int VP08 = BinarySearch.fourCc("vp08");
    public static final int VP09 = BinarySearch.fourCc("vp09");
    public static final int VPCC = BinarySearch.fourCc("vpcC");
    public static final int CAMM = BinarySearch.fourCc("camm");
    public static final int ALAC = BinarySearch.fourCc("alac");
    /**
     * Box type of this instance, in the same packed form as the constants.
     */
    public final int type;

    public Mp4Atom(int type) {
        this.type = type;
    }

    /**
     * Masks off the most significant byte of {@code type}.
     */
    public static int maskTo24Bits(int type) {
        // Keeps the low three bytes. For example, 0x01020304 becomes 0x020304.
        return type & 0xFFFFFF;
    }

    /**
     * Converts a box type to a four-character string.
     *
     * @param type The box type.
     * @return The corresponding string.
     */
    public static String toFourCcString(int type) {
        // The first character uses >>> so a set top bit gives 0x80 rather than 0xFF80, and the
        // other bytes are masked to 0..255. For example, 0x66747970 gives "ftyp".
        char[] chars = {(char) (type >>> 24), (char) ((type >> 16) & 0xFF), (char) ((type >> 8) & 0xFF), (char) (type & 0xFF)};
        return new String(chars);
    }

    @Override
    public String toString() {
        // Prints the type as four characters rather than a number.
        return toFourCcString(type);
    }
}
