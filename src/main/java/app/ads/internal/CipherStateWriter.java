/*
 * Runs one in-place mixing pass over a shared KeccakState each time onKeysReady is called, then
 * serializes 64 int words from that state into the first 256 bytes of the output array. The mixing
 * is a fixed chain of AND, NOT, OR and XOR steps that read a snapshot of a few lanes and rewrite
 * many others. Every write lands in the shared object, so repeated calls build on the previous
 * pass. Callers must supply an output array of at least 256 bytes.
 */
package app.ads.internal;

public final class CipherStateWriter implements ByteArrayCallback {
    /**
     * Held by reference; onKeysReady mutates this object's lanes directly, so any other holder of
     * the same state sees every update.
     */
    public final KeccakState state;

    /**
     * Only the state reference is kept, so every call to onKeysReady works on that one object.
     */
    public CipherStateWriter(KeccakState state, KeccakConfig roundConfig) {
        this.state = state;
    }

    // Mixes a subset of the state lanes, then writes 64 lanes little-endian into output.
    @Override
    public final void onKeysReady(byte[] input, byte[] output) {
        // Lanes rewritten here but not emitted, such as lane06, lane09, lane12 and lane31, keep
        // their new values in the state for the next call.
        KeccakState keccakState = this.state;
        // x01 and x02 are snapshots: lane01 is overwritten further down with x01 ^ x02, and every
        // step uses these entry values rather than the new lane01.
        int x01 = keccakState.lane01;
        int x02 = keccakState.lane02;
        // t1 keeps the bits set in lane01 but clear in lane02; for x01 = 0b1100 and x02 = 0b1010,
        // t1 = 0b0100.
        int t1 = ~x02 & x01;
        keccakState.lane03 = t1;
        // Removing t1's bits from x01 leaves x01 & x02; with the same example, 0b1100 & ~0b0100 =
        // 0b1000.
        int t2 = ~t1 & x01;
        keccakState.lane04 = t2;
        int x05 = keccakState.lane05;
        // lane06 is written three times in a row and only the last value, ((x05 | t2) & ~x07) ^
        // t6, survives; the intermediate results flow onward through t4 and t5.
        int t4 = keccakState.lane06 = x05 | t2;
        int x07 = keccakState.lane07;
        int t5 = keccakState.lane06 = t4 & ~x07;
        // lane08 absorbs t1, and t6 carries the new lane08 into the next steps.
        int t6 = keccakState.lane08 ^ t1;
        keccakState.lane08 = t6;
        // lane09 absorbs the final lane06 value; t7 holds the new lane09 for the lane27 chain
        // further down.
        int t7 = keccakState.lane09 = (keccakState.lane06 = t5 ^ t6) ^ keccakState.lane09;
        int t8 = keccakState.lane10 = t6 ^ keccakState.lane10;
        int x11 = keccakState.lane11;
        // This reads lane12 before the next line replaces it, so the two lines must stay in this
        // order.
        int t10 = keccakState.lane10 = (keccakState.lane10 = t8 & x11) ^ keccakState.lane12;
        // lane12 ends as ((t1 ^ x05) & x07) ^ old lane13; the old lane13 is read here before
        // lane13 is rewritten on the following line.
        int t11 = (keccakState.lane12 = (keccakState.lane12 = t1 ^ x05) & x07) ^ keccakState.lane13;
        keccakState.lane12 = t11;
        // t11 ^ (x11 & t11) clears the bits of t11 that are set in x11, giving t11 & ~x11; for t11
        // = 0b1100 and x11 = 0b1010 the AND is 0b1000 and t12 = 0b0100.
        int t12 = keccakState.lane13 = t11 ^ (keccakState.lane13 = x11 & t11);
        int x14 = keccakState.lane14;
        // t13 is the new lane15 and is emitted as word 22, bytes 88 to 91.
        int t13 = keccakState.lane15 = (keccakState.lane13 = t10 ^ (keccakState.lane13 = t12 | x14)) ^ keccakState.lane15;
        int t14 = x05 | t1;
        keccakState.lane13 = t14;
        // The chain reads the old lane16 and the old lane17; lane17 is replaced only on the lines
        // after this, so moving them above it would change t15.
        int t15 = keccakState.lane16 = (keccakState.lane16 = (keccakState.lane16 = ~(keccakState.lane16 = (keccakState.lane13 = t14 ^ x01) ^ keccakState.lane16) & x11) ^ keccakState.lane17) & ~x14;
        int t16 = ~x05;
        // t17 = ~((~x05 & t1) ^ x02) & x07, built in three successive writes to lane17.
        int t17 = keccakState.lane17 = ~(keccakState.lane17 = (keccakState.lane17 = t16 & t1) ^ x02) & x07;
        keccakState.lane13 = t14;
        // ~(lane18 ^ t14) has a bit set where lane18 and x05 | t1 agree, so t18 keeps those x07
        // bits.
        int t18 = keccakState.lane13 = ~(keccakState.lane13 = keccakState.lane18 ^ t14) & x07;
        // lane20 first loses the bits set in x01, then absorbs lane21; lane19 absorbs that, and
        // t19 is lane19 ^ lane22, which is stored back into lane22.
        int t19 = (keccakState.lane19 = (keccakState.lane20 = (keccakState.lane20 = ~x01 & keccakState.lane20) ^ keccakState.lane21)
                ^ keccakState.lane19) ^ keccakState.lane22;
        keccakState.lane22 = t19;
        int x23 = keccakState.lane23;
        // lane19 is set twice and ends as (x23 | t19) ^ x24.
        int t21 = keccakState.lane19 = x23 | t19;
        int x24 = keccakState.lane24;
        int t22 = keccakState.lane19 = t21 ^ x24;
        // t23 is the new lane25 and goes out as word 62, bytes 248 to 251.
        int t23 = keccakState.lane25 ^ t22;
        keccakState.lane25 = t23;
        // t24 = x24 ^ (t19 & x23) ^ old lane26, stored into lane26 and emitted as word 52.
        int t24 = (keccakState.lane22 = x24 ^ (keccakState.lane22 = t19 & x23)) ^ keccakState.lane26;
        keccakState.lane26 = t24;
        // Only from here does lane01 hold x01 ^ x02; t25 carries that value into the remaining
        // steps.
        int t25 = x01 ^ x02;
        keccakState.lane01 = t25;
        // t26 = ~((t1 ^ (~x05 & t25)) ^ t17) & x11, with lane22 and lane17 each overwritten along
        // the way.
        int t26 = keccakState.lane17 = ~(keccakState.lane17 = (keccakState.lane22 = t1 ^ (keccakState.lane22 = t16 & t25)) ^ t17) & x11;
        // (x05 | t25) ^ t25 equals x05 & ~t25; for x05 = 0b1010 and t25 = 0b0110 the OR is 0b1110
        // and the XOR gives 0b1000.
        int t27 = keccakState.lane13 = (keccakState.lane13 = t18 ^ (keccakState.lane22 = (keccakState.lane22 = x05 | t25) ^ t25)) & x11;
        // lane27 first absorbs t25, is masked by x07 and x11, mixed with t2, widened by x14 and
        // combined with t7; t28 then folds in the old lane28 and is emitted as word 4.
        int t28 = (keccakState.lane27 = t7
                ^ (keccakState.lane27 = (keccakState.lane27 = t2 ^ (keccakState.lane27 = (keccakState.lane27 = (keccakState.lane27 ^= t25) & x07) & x11)) | x14))
                ^ keccakState.lane28;
        keccakState.lane28 = t28;
        // lane05 changes only here; later steps take t29, while earlier ones used the entry value
        // x05.
        int t29 = x05 ^ t25;
        keccakState.lane05 = t29;
        // lane31 absorbs t29 first; the result cascades through lane17, lane30 and lane29, and t30
        // is the bitwise complement of the new lane29.
        int t30 = ~(keccakState.lane29 = (keccakState.lane30 = (keccakState.lane17 = t26 ^ (keccakState.lane31 ^= t29)) ^ keccakState.lane30) ^ keccakState.lane29);
        // lane29 holds this complemented value when it is emitted as word 2, bytes 8 to 11.
        keccakState.lane29 = t30;
        // lane32 absorbs t25, is masked by x07 and mixed with t29; lane13 and lane16 absorb that
        // in turn, and t31 is the new lane46, emitted as word 16.
        int t31 = (keccakState.lane16 = (keccakState.lane13 = t27 ^ (keccakState.lane32 = (keccakState.lane32 = (keccakState.lane32 = t25 ^ keccakState.lane32) & x07) ^ t29)) ^ t15)
                ^ keccakState.lane46;
        keccakState.lane46 = t31;
        // Each word is written low byte first; a value 0x12345678 becomes the bytes 0x78, 0x56,
        // 0x34, 0x12, and word k fills output[4k] to output[4k + 3].
        output[0] = (byte) keccakState.lane33;
        output[1] = (byte) (keccakState.lane33 >>> 8);
        output[2] = (byte) (keccakState.lane33 >>> 16);
        // ~16777215 is 0xFF000000; masking with it and shifting right by 24 without sign extension
        // leaves the top byte, the same result as value >>> 24.
        output[3] = (byte) ((~16777215 & keccakState.lane33) >>> 24);
        output[4] = (byte) keccakState.lane34;
        output[5] = (byte) (keccakState.lane34 >>> 8);
        output[6] = (byte) (keccakState.lane34 >>> 16);
        output[7] = (byte) ((~16777215 & keccakState.lane34) >>> 24);
        // This is the complemented value stored into lane29 during mixing, not the lane's value on
        // entry.
        output[8] = (byte) keccakState.lane29;
        output[9] = (byte) (keccakState.lane29 >>> 8);
        output[10] = (byte) (keccakState.lane29 >>> 16);
        output[11] = (byte) ((~16777215 & keccakState.lane29) >>> 24);
        output[12] = (byte) keccakState.lane35;
        output[13] = (byte) (keccakState.lane35 >>> 8);
        output[14] = (byte) (keccakState.lane35 >>> 16);
        output[15] = (byte) ((~16777215 & keccakState.lane35) >>> 24);
        // lane28 is read after t28 was stored, so the mixed value goes out.
        output[16] = (byte) keccakState.lane28;
        output[17] = (byte) (keccakState.lane28 >>> 8);
        output[18] = (byte) (keccakState.lane28 >>> 16);
        output[19] = (byte) ((~16777215 & keccakState.lane28) >>> 24);
        output[20] = (byte) keccakState.lane36;
        output[21] = (byte) (keccakState.lane36 >>> 8);
        output[22] = (byte) (keccakState.lane36 >>> 16);
        output[23] = (byte) ((~16777215 & keccakState.lane36) >>> 24);
        output[24] = (byte) keccakState.lane37;
        output[25] = (byte) (keccakState.lane37 >>> 8);
        output[26] = (byte) (keccakState.lane37 >>> 16);
        output[27] = (byte) ((~16777215 & keccakState.lane37) >>> 24);
        // lane11 is only read during mixing, so word 7 is the value it had on entry.
        output[28] = (byte) keccakState.lane11;
        output[29] = (byte) (keccakState.lane11 >>> 8);
        output[30] = (byte) (keccakState.lane11 >>> 16);
        output[31] = (byte) ((~16777215 & keccakState.lane11) >>> 24);
        output[32] = (byte) keccakState.lane38;
        output[33] = (byte) (keccakState.lane38 >>> 8);
        output[34] = (byte) (keccakState.lane38 >>> 16);
        output[35] = (byte) ((~16777215 & keccakState.lane38) >>> 24);
        output[36] = (byte) keccakState.lane39;
        output[37] = (byte) (keccakState.lane39 >>> 8);
        output[38] = (byte) (keccakState.lane39 >>> 16);
        output[39] = (byte) ((~16777215 & keccakState.lane39) >>> 24);
        output[40] = (byte) keccakState.lane40;
        output[41] = (byte) (keccakState.lane40 >>> 8);
        output[42] = (byte) (keccakState.lane40 >>> 16);
        output[43] = (byte) ((~16777215 & keccakState.lane40) >>> 24);
        output[44] = (byte) keccakState.lane41;
        output[45] = (byte) (keccakState.lane41 >>> 8);
        output[46] = (byte) (keccakState.lane41 >>> 16);
        output[47] = (byte) ((~16777215 & keccakState.lane41) >>> 24);
        output[48] = (byte) keccakState.lane42;
        output[49] = (byte) (keccakState.lane42 >>> 8);
        output[50] = (byte) (keccakState.lane42 >>> 16);
        output[51] = (byte) ((~16777215 & keccakState.lane42) >>> 24);
        output[52] = (byte) keccakState.lane43;
        output[53] = (byte) (keccakState.lane43 >>> 8);
        output[54] = (byte) (keccakState.lane43 >>> 16);
        output[55] = (byte) ((~16777215 & keccakState.lane43) >>> 24);
        output[56] = (byte) keccakState.lane44;
        output[57] = (byte) (keccakState.lane44 >>> 8);
        output[58] = (byte) (keccakState.lane44 >>> 16);
        output[59] = (byte) ((~16777215 & keccakState.lane44) >>> 24);
        output[60] = (byte) keccakState.lane45;
        output[61] = (byte) (keccakState.lane45 >>> 8);
        output[62] = (byte) (keccakState.lane45 >>> 16);
        output[63] = (byte) ((~16777215 & keccakState.lane45) >>> 24);
        // t31 is the value just stored in lane46, so this slot carries lane46.
        output[64] = (byte) t31;
        output[65] = (byte) (t31 >>> 8);
        output[66] = (byte) (t31 >>> 16);
        output[67] = (byte) ((~16777215 & t31) >>> 24);
        output[68] = (byte) keccakState.lane47;
        output[69] = (byte) (keccakState.lane47 >>> 8);
        output[70] = (byte) (keccakState.lane47 >>> 16);
        output[71] = (byte) ((~16777215 & keccakState.lane47) >>> 24);
        output[72] = (byte) keccakState.lane48;
        output[73] = (byte) (keccakState.lane48 >>> 8);
        output[74] = (byte) (keccakState.lane48 >>> 16);
        output[75] = (byte) ((~16777215 & keccakState.lane48) >>> 24);
        output[76] = (byte) keccakState.lane49;
        output[77] = (byte) (keccakState.lane49 >>> 8);
        output[78] = (byte) (keccakState.lane49 >>> 16);
        output[79] = (byte) ((~16777215 & keccakState.lane49) >>> 24);
        output[80] = (byte) keccakState.lane50;
        output[81] = (byte) (keccakState.lane50 >>> 8);
        output[82] = (byte) (keccakState.lane50 >>> 16);
        output[83] = (byte) ((~16777215 & keccakState.lane50) >>> 24);
        output[84] = (byte) keccakState.lane51;
        output[85] = (byte) (keccakState.lane51 >>> 8);
        output[86] = (byte) (keccakState.lane51 >>> 16);
        output[87] = (byte) ((~16777215 & keccakState.lane51) >>> 24);
        // t13 equals the lane15 value stored during mixing.
        output[88] = (byte) t13;
        output[89] = (byte) (t13 >>> 8);
        output[90] = (byte) (t13 >>> 16);
        output[91] = (byte) ((~16777215 & t13) >>> 24);
        output[92] = (byte) keccakState.lane52;
        output[93] = (byte) (keccakState.lane52 >>> 8);
        output[94] = (byte) (keccakState.lane52 >>> 16);
        output[95] = (byte) ((~16777215 & keccakState.lane52) >>> 24);
        output[96] = (byte) keccakState.lane53;
        output[97] = (byte) (keccakState.lane53 >>> 8);
        output[98] = (byte) (keccakState.lane53 >>> 16);
        output[99] = (byte) ((~16777215 & keccakState.lane53) >>> 24);
        output[100] = (byte) keccakState.lane54;
        output[101] = (byte) (keccakState.lane54 >>> 8);
        output[102] = (byte) (keccakState.lane54 >>> 16);
        output[103] = (byte) ((~16777215 & keccakState.lane54) >>> 24);
        output[104] = (byte) keccakState.lane55;
        output[105] = (byte) (keccakState.lane55 >>> 8);
        output[106] = (byte) (keccakState.lane55 >>> 16);
        output[107] = (byte) ((~16777215 & keccakState.lane55) >>> 24);
        output[108] = (byte) keccakState.lane56;
        output[109] = (byte) (keccakState.lane56 >>> 8);
        output[110] = (byte) (keccakState.lane56 >>> 16);
        output[111] = (byte) ((~16777215 & keccakState.lane56) >>> 24);
        output[112] = (byte) keccakState.lane57;
        output[113] = (byte) (keccakState.lane57 >>> 8);
        output[114] = (byte) (keccakState.lane57 >>> 16);
        output[115] = (byte) ((~16777215 & keccakState.lane57) >>> 24);
        output[116] = (byte) keccakState.lane58;
        output[117] = (byte) (keccakState.lane58 >>> 8);
        output[118] = (byte) (keccakState.lane58 >>> 16);
        output[119] = (byte) ((~16777215 & keccakState.lane58) >>> 24);
        output[120] = (byte) keccakState.lane59;
        output[121] = (byte) (keccakState.lane59 >>> 8);
        output[122] = (byte) (keccakState.lane59 >>> 16);
        output[123] = (byte) ((~16777215 & keccakState.lane59) >>> 24);
        output[124] = (byte) keccakState.lane60;
        output[125] = (byte) (keccakState.lane60 >>> 8);
        output[126] = (byte) (keccakState.lane60 >>> 16);
        output[127] = (byte) ((~16777215 & keccakState.lane60) >>> 24);
        output[128] = (byte) keccakState.lane61;
        output[129] = (byte) (keccakState.lane61 >>> 8);
        output[130] = (byte) (keccakState.lane61 >>> 16);
        output[131] = (byte) ((~16777215 & keccakState.lane61) >>> 24);
        output[132] = (byte) keccakState.lane62;
        output[133] = (byte) (keccakState.lane62 >>> 8);
        output[134] = (byte) (keccakState.lane62 >>> 16);
        output[135] = (byte) ((~16777215 & keccakState.lane62) >>> 24);
        output[136] = (byte) keccakState.lane63;
        output[137] = (byte) (keccakState.lane63 >>> 8);
        output[138] = (byte) (keccakState.lane63 >>> 16);
        output[139] = (byte) ((~16777215 & keccakState.lane63) >>> 24);
        output[140] = (byte) keccakState.lane64;
        output[141] = (byte) (keccakState.lane64 >>> 8);
        output[142] = (byte) (keccakState.lane64 >>> 16);
        output[143] = (byte) ((~16777215 & keccakState.lane64) >>> 24);
        output[144] = (byte) keccakState.lane65;
        output[145] = (byte) (keccakState.lane65 >>> 8);
        output[146] = (byte) (keccakState.lane65 >>> 16);
        output[147] = (byte) ((~16777215 & keccakState.lane65) >>> 24);
        output[148] = (byte) keccakState.lane66;
        output[149] = (byte) (keccakState.lane66 >>> 8);
        output[150] = (byte) (keccakState.lane66 >>> 16);
        output[151] = (byte) ((~16777215 & keccakState.lane66) >>> 24);
        output[152] = (byte) keccakState.lane67;
        output[153] = (byte) (keccakState.lane67 >>> 8);
        output[154] = (byte) (keccakState.lane67 >>> 16);
        output[155] = (byte) ((~16777215 & keccakState.lane67) >>> 24);
        output[156] = (byte) keccakState.lane68;
        output[157] = (byte) (keccakState.lane68 >>> 8);
        output[158] = (byte) (keccakState.lane68 >>> 16);
        output[159] = (byte) ((~16777215 & keccakState.lane68) >>> 24);
        output[160] = (byte) keccakState.lane69;
        output[161] = (byte) (keccakState.lane69 >>> 8);
        output[162] = (byte) (keccakState.lane69 >>> 16);
        output[163] = (byte) ((~16777215 & keccakState.lane69) >>> 24);
        output[164] = (byte) keccakState.lane70;
        output[165] = (byte) (keccakState.lane70 >>> 8);
        output[166] = (byte) (keccakState.lane70 >>> 16);
        output[167] = (byte) ((~16777215 & keccakState.lane70) >>> 24);
        output[168] = (byte) keccakState.lane71;
        output[169] = (byte) (keccakState.lane71 >>> 8);
        output[170] = (byte) (keccakState.lane71 >>> 16);
        output[171] = (byte) ((~16777215 & keccakState.lane71) >>> 24);
        output[172] = (byte) keccakState.lane72;
        output[173] = (byte) (keccakState.lane72 >>> 8);
        output[174] = (byte) (keccakState.lane72 >>> 16);
        output[175] = (byte) ((~16777215 & keccakState.lane72) >>> 24);
        output[176] = (byte) keccakState.lane73;
        output[177] = (byte) (keccakState.lane73 >>> 8);
        output[178] = (byte) (keccakState.lane73 >>> 16);
        output[179] = (byte) ((~16777215 & keccakState.lane73) >>> 24);
        // lane02 is never written during mixing, so word 45 is its entry value x02.
        output[180] = (byte) keccakState.lane02;
        output[181] = (byte) (keccakState.lane02 >>> 8);
        output[182] = (byte) (keccakState.lane02 >>> 16);
        output[183] = (byte) ((~16777215 & keccakState.lane02) >>> 24);
        output[184] = (byte) keccakState.lane74;
        output[185] = (byte) (keccakState.lane74 >>> 8);
        output[186] = (byte) (keccakState.lane74 >>> 16);
        output[187] = (byte) ((~16777215 & keccakState.lane74) >>> 24);
        output[188] = (byte) keccakState.lane75;
        output[189] = (byte) (keccakState.lane75 >>> 8);
        output[190] = (byte) (keccakState.lane75 >>> 16);
        output[191] = (byte) ((~16777215 & keccakState.lane75) >>> 24);
        output[192] = (byte) keccakState.lane76;
        output[193] = (byte) (keccakState.lane76 >>> 8);
        output[194] = (byte) (keccakState.lane76 >>> 16);
        output[195] = (byte) ((~16777215 & keccakState.lane76) >>> 24);
        output[196] = (byte) keccakState.lane77;
        output[197] = (byte) (keccakState.lane77 >>> 8);
        output[198] = (byte) (keccakState.lane77 >>> 16);
        output[199] = (byte) ((~16777215 & keccakState.lane77) >>> 24);
        output[200] = (byte) keccakState.lane78;
        output[201] = (byte) (keccakState.lane78 >>> 8);
        output[202] = (byte) (keccakState.lane78 >>> 16);
        output[203] = (byte) ((~16777215 & keccakState.lane78) >>> 24);
        output[204] = (byte) keccakState.lane79;
        output[205] = (byte) (keccakState.lane79 >>> 8);
        output[206] = (byte) (keccakState.lane79 >>> 16);
        output[207] = (byte) ((~16777215 & keccakState.lane79) >>> 24);
        // t24 equals the lane26 value stored during mixing.
        output[208] = (byte) t24;
        output[209] = (byte) (t24 >>> 8);
        output[210] = (byte) (t24 >>> 16);
        output[211] = (byte) ((~16777215 & t24) >>> 24);
        // lane07 is read only as x07, so word 53 is unchanged from entry.
        output[212] = (byte) keccakState.lane07;
        output[213] = (byte) (keccakState.lane07 >>> 8);
        output[214] = (byte) (keccakState.lane07 >>> 16);
        output[215] = (byte) ((~16777215 & keccakState.lane07) >>> 24);
        output[216] = (byte) keccakState.lane80;
        output[217] = (byte) (keccakState.lane80 >>> 8);
        output[218] = (byte) (keccakState.lane80 >>> 16);
        output[219] = (byte) ((~16777215 & keccakState.lane80) >>> 24);
        output[220] = (byte) keccakState.lane81;
        output[221] = (byte) (keccakState.lane81 >>> 8);
        output[222] = (byte) (keccakState.lane81 >>> 16);
        output[223] = (byte) ((~16777215 & keccakState.lane81) >>> 24);
        output[224] = (byte) keccakState.lane82;
        output[225] = (byte) (keccakState.lane82 >>> 8);
        output[226] = (byte) (keccakState.lane82 >>> 16);
        output[227] = (byte) ((~16777215 & keccakState.lane82) >>> 24);
        output[228] = (byte) keccakState.lane83;
        output[229] = (byte) (keccakState.lane83 >>> 8);
        output[230] = (byte) (keccakState.lane83 >>> 16);
        output[231] = (byte) ((~16777215 & keccakState.lane83) >>> 24);
        output[232] = (byte) keccakState.lane84;
        output[233] = (byte) (keccakState.lane84 >>> 8);
        output[234] = (byte) (keccakState.lane84 >>> 16);
        output[235] = (byte) ((~16777215 & keccakState.lane84) >>> 24);
        output[236] = (byte) keccakState.lane85;
        output[237] = (byte) (keccakState.lane85 >>> 8);
        output[238] = (byte) (keccakState.lane85 >>> 16);
        output[239] = (byte) ((~16777215 & keccakState.lane85) >>> 24);
        output[240] = (byte) keccakState.lane86;
        output[241] = (byte) (keccakState.lane86 >>> 8);
        output[242] = (byte) (keccakState.lane86 >>> 16);
        output[243] = (byte) ((~16777215 & keccakState.lane86) >>> 24);
        output[244] = (byte) keccakState.lane87;
        output[245] = (byte) (keccakState.lane87 >>> 8);
        output[246] = (byte) (keccakState.lane87 >>> 16);
        output[247] = (byte) ((~16777215 & keccakState.lane87) >>> 24);
        // t23 equals the lane25 value stored during mixing.
        output[248] = (byte) t23;
        output[249] = (byte) (t23 >>> 8);
        output[250] = (byte) (t23 >>> 16);
        output[251] = (byte) ((~16777215 & t23) >>> 24);
        // This last write needs output.length of at least 256; a shorter array throws
        // ArrayIndexOutOfBoundsException partway through, after the state has already been mutated
        // and the earlier bytes written.
        output[252] = (byte) keccakState.lane88;
        output[253] = (byte) (keccakState.lane88 >>> 8);
        output[254] = (byte) (keccakState.lane88 >>> 16);
        output[255] = (byte) ((~16777215 & keccakState.lane88) >>> 24);
    }
}
