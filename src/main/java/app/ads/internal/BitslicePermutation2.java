/*
 * Runs a fixed network of AND, OR, XOR and NOT over the int fields of a shared KeccakState and
 * writes the results back into those fields. The constructor keeps the state reference, and each
 * onKeysReady call then makes one straight-line pass with no loops or branches. Only bitwise
 * operators appear, so bit i of every result depends only on bit i of the inputs, and each int
 * acts as 32 independent one-bit lanes. Many fields hold temporaries that later lines read and
 * then overwrite, so statement order fixes the outcome. Fields such as s1 are read at the start
 * and written later, so each further call starts from the state the previous call left.
 */
package app.ads.internal;

/**
 * Bitsliced boolean mixing step that updates the words of {@link KeccakState} in place.
 * The byte arrays passed to {@link #onKeysReady(byte[], byte[])} are not read.
 */
public final class BitslicePermutation2 implements ByteArrayCallback {

    /**
     * The reference is final but the KeccakState it points to is not: onKeysReady mutates its
     * fields in place, and no copy is taken.
     */
    public final KeccakState state;

    /**
     * Only the reference is stored. Any other holder of the same KeccakState sees every write
     * made by onKeysReady.
     */
    public BitslicePermutation2(KeccakState state, KeccakConfig config) {
        // A null state is accepted here; the failure only appears as a NullPointerException on the
        // first field read in onKeysReady.
        this.state = state;
    }

    /**
     * Every call does the same fixed amount of work with no branches or early exit. Results are
     * undefined only in the sense of depending on whatever the state fields hold at call time.
     */
    @Override
    public final void onKeysReady(byte[] key, byte[] tweak) {
        // Locals named sN snapshot a field once. When that field is written later, the local keeps
        // the old value, so the formulas below deliberately mix old snapshots (s3, s28, s29, s31,
        // s37, ...) with freshly written fields.
        int s0 = state.s0;
        int s1 = state.s1;
        // The write to s2 is a temporary: s2 is overwritten again further down, and the last
        // assignment, ~t162 & t71, is what remains after the call. Example lane through t6: s0=1,
        // s1=1, s3=0, s4=0, s5=0 gives t1=1, t3=1, t4=1, t6=1; setting s5=1 instead clears t6 to
        // 0.
        int t1 = state.s2 = s0 & s1;
        int s3 = state.s3;
        int t3 = state.s2 = t1 ^ s3;
        int s4 = state.s4;
        int t4 = state.s2 = t3 | s4;
        int s5 = state.s5;
        int t6 = state.s2 = t4 & ~s5;
        int s6 = state.s6;
        // The form ~a & b is and-not: a lane is 1 only where b is 1 and a is 0. For example,
        // s6=0b0110 and s0=0b0011 give 0b0001.
        int t7 = state.s7 = ~s6 & s0;
        int s8 = state.s8;
        // Java evaluates left to right. s7 is first set to t7 ^ s8, then s9 becomes that value XOR
        // the old s9, and finally s2 becomes t6 ^ new s9. Swapping these nested writes would
        // change which value of s9 is read.
        int t8 = state.s2 = t6 ^ (state.s9 = (state.s7 = t7 ^ s8) ^ state.s9);
        // The innermost expression reads the old s12 before replacing it. Each outer level then
        // XORs the running value into the old s11 and then the old s10, so every field in the
        // chain ends up holding a partial XOR.
        int t9 = state.s10 = (state.s11 = (state.s12 = (state.s12 = ~state.s12 & s0) ^ state.s13) ^ state.s11)
                ^ state.s10;
        // s11 is written twice within one expression: first with ~s6 & s0, then with s1 XOR that
        // value. Only the second value survives. s15 and s14 then absorb it by XOR with their old
        // contents.
        int t10 = state.s14 = (state.s15 = (state.s11 = s1 ^ (state.s11 = ~s6 & s0)) ^ state.s15) ^ state.s14;
        int t11 = state.s16 = (state.s17 = (state.s15 = ~s8 & s0) ^ state.s17) ^ state.s16;
        // The parenthesised write stores s3 & s0 into state.s3 only briefly. It is replaced on the
        // next line by t12, which also mixes in s18, read here before s18 is rewritten further on.
        int t12 = (state.s3 = s3 & s0) ^ state.s18;
        state.s3 = t12;
        // t13 is kept as a local because s19 is overwritten shortly after, and the t15 formula
        // needs this earlier value.
        int t13 = state.s19 ^= t12;
        int t14 = state.s3 = (state.s3 = t12 & s4) ^ state.s20;
        // The evaluation order is: s21 ^= s0; then s4 & ~that; XOR s22; OR s5; XOR t13. All four
        // intermediates pass through s21, and only the last one stays there.
        int t15 = state.s21 = (state.s21 = (state.s21 = (state.s21 = s4 & ~(state.s21 ^= s0)) ^ state.s22) | s5) ^ t13;
        // The chain is a running XOR. s25 becomes s26^s25, s24 becomes s26^s25^s24, s23 adds s23,
        // and t16 adds s27. So t16 is the XOR of the five old fields s23 to s27. For example, lane
        // values 1,0,1,1,0 give t16 = 1.
        int t16 = (state.s23 = (state.s24 = (state.s25 = state.s26 ^ state.s25) ^ state.s24) ^ state.s23) ^ state.s27;
        state.s27 = t16;
        int s28 = state.s28;
        // s23 held a prefix XOR from the chain above; here it is replaced, so from this point only
        // the locals keep those prefixes.
        int t17 = s28 | t16;
        state.s23 = t17;
        int s29 = state.s29;
        int t18 = state.s24 = s29 | t17;
        int t19 = state.s25 = ~s28 & t17;
        // The inner write puts ~s29 & t17 into s23 before the outer XOR with t16 replaces it. s29
        // here is the snapshot, which is the value later folded into the new s29.
        int t20 = state.s23 = (state.s23 = ~s29 & t17) ^ t16;
        int t21 = t16 & s28;
        state.s26 = t21;
        // s19 briefly holds s29 | t21, then the next line stores t22 over it. t22 equals t19 XOR
        // that OR value.
        int t22 = t19 ^ (state.s19 = s29 | t21);
        state.s19 = t22;
        // XOR-assign folds t22 into whatever s30 held on entry, so s30 depends on earlier calls as
        // well as on this one.
        int t23 = state.s30 ^= t22;
        int t24 = state.s25 = (state.s25 = s29 | t21) ^ t21;
        int t25 = state.s22 = ~s29 & t21;
        int t26 = state.s20 = s29 | t21;
        int s31 = state.s31;
        int t27 = state.s20 = t26 & s31;
        // (~s29 & t21) ^ t21 reduces to s29 & t21, so t28 = ~(s29 & t21) & s31. Example: s29=1,
        // t21=1, s31=1 gives 0, while s29=0 gives 1.
        int t28 = state.s18 = ~(state.s18 = (state.s18 = ~s29 & t21) ^ t21) & s31;
        int s32 = state.s32;
        int t29 = ~t16 & s32;
        state.s26 = t29;
        int t30 = state.s33 ^= t29;
        int s34 = state.s34;
        int t32 = state.s33 = t30 | s34;
        int s35 = state.s35;
        int t33 = state.s17 = ~s34 & (state.s17 = (state.s17 = ~t29 & s35) ^ t29);
        int t34 = state.s33 = t32 ^ (state.s15 = (state.s15 = ~t29 & s35) ^ t16);
        int t35 = state.s15 = ~t29 & s35;
        int t36 = t16 | t29;
        state.s11 = t36;
        // s1 was only read as the s1 snapshot at the top. Writing it here and again later means a
        // second call starts from different s1 contents.
        int t37 = state.s1 = ~s34 & t36;
        // s36 is touched only by this XOR, so it accumulates t36 across calls.
        state.s36 ^= t36;
        int t38 = state.s12 = t36 ^ s35;
        int t39 = (state.s11 = t36 & s35) ^ t29;
        state.s11 = t39;
        int t40 = state.s13 = ~s34 & t39;
        int t41 = ~t16 & s35;
        state.s9 = t41;
        int t42 = state.s7 = (state.s7 = s34 | t41) ^ t38;
        int s37 = state.s37;
        int t43 = state.s7 = t42 | s37;
        int t44 = t16 ^ s28;
        state.s12 = t44;
        // The inner write to s38 (~s29 & t44) is read back by the outer XOR with t16. The same
        // pattern for s39 on the next line uses the t20 computed earlier.
        int t45 = state.s38 = (state.s38 = ~s29 & t44) ^ t16;
        int t46 = state.s39 = (state.s39 = ~t44 & s31) ^ t20;
        int s40 = state.s40;
        int t48 = state.s39 = ~t46 & s40;
        // Three nested writes to s24 run innermost first: t18 ^ t44, then and-not with s31, then
        // XOR with t45. Only the last value remains in s24.
        int t49 = state.s24 = t45 ^ (state.s24 = ~(state.s24 = t18 ^ t44) & s31);
        int t50 = (state.s38 = ~s29 & t44) ^ s28;
        state.s38 = t50;
        int t51 = t23 ^ (state.s23 = (state.s23 = (state.s23 = ~t50 & s31) ^ t16) & s40);
        state.s23 = t51;
        int t52 = state.s38 = ~(state.s38 = t24 ^ (state.s38 = ~t50 & s31)) & s40;
        int t53 = (state.s25 = (state.s25 = t22 ^ (state.s25 = ~t44 & s31)) & s40) ^ t49;
        state.s25 = t53;
        int t54 = state.s24 = s34 | t53;
        int t55 = state.s25 = t53 & s34;
        int t56 = t44 ^ t25;
        state.s22 = t56;
        int t57 = t48 ^ (state.s18 = t56 ^ t28);
        state.s39 = t57;
        // The XOR with the old s41, followed by storing t58 back into s41, folds new material into
        // s41 instead of replacing it. s43, s54, s59, s60, s84, s87, s90, s91, s100, s104, s106,
        // s108, s122, s132, s144, s153 and s162 follow the same pattern below.
        int t58 = (state.s18 = (state.s18 = s34 | t57) ^ t51) ^ state.s41;
        state.s41 = t58;
        int s42 = state.s42;
        int t59 = state.s18 = s42 ^ t58;
        int t60 = (state.s39 = (state.s39 = t57 & s34) ^ t51) ^ state.s43;
        state.s43 = t60;
        // The old s45 is masked by t60 and then XORed with the old s46 and s44. Both s45 and s46
        // are overwritten immediately after, so this line must run before those two writes.
        int t61 = state.s44 = (state.s45 = (state.s45 &= t60) ^ state.s46) ^ state.s44;
        int s47 = state.s47;
        state.s45 = t60 ^ s47;
        state.s46 = s47 & t60;
        // The old s48 is read inside this expression before s48 is reset just below; s49 is
        // likewise read here before being replaced.
        int t62 = s40 ^ (state.s48 = (state.s48 = ~state.s48 & t60) ^ state.s49);
        state.s40 = t62;
        // s48 and s49 receive the same value, ~t60 & s47.
        state.s48 = ~t60 & s47;
        state.s49 = ~t60 & s47;
        // s50 is written three times in a row; the value kept after the last write is s47 & t60,
        // the same as s46. t65 keeps the s51-mixed intermediate for s52.
        int t63 = state.s50 = ~state.s50 & t60;
        int s51 = state.s51;
        int t65 = state.s50 = t63 ^ s51;
        int t66 = state.s52 ^ t65;
        state.s52 = t66;
        state.s50 = s47 & t60;
        // The old s53 is masked by ~t60, then XORed with the s51 and s32 snapshots. The snapshot
        // s32 matters because state.s32 is rewritten later.
        int t67 = state.s53 = (state.s53 = (state.s53 = ~t60 & state.s53) ^ s51) ^ s32;
        int t68 = t52 ^ (state.s20 = t56 ^ t27);
        state.s38 = t68;
        int t69 = (state.s24 = t54 ^ t68) ^ state.s54;
        state.s54 = t69;
        // The value flows innermost first: s14 & t69... actually t69 & t10 into s14, XOR old s56
        // into s14, then XOR old s55 into s55. t70 keeps the final value as a lane mask for later
        // steps.
        int t70 = state.s55 = (state.s14 = (state.s14 = t69 & t10) ^ state.s56) ^ state.s55;
        int t71 = state.s57 = (state.s10 = t15 ^ (state.s10 = t69 & t9)) ^ state.s57;
        int t72 = state.s16 = ~t11 & t69;
        int t73 = (state.s16 = state.s58 ^ t72) ^ state.s59;
        state.s59 = t73;
        // s16, s58, s10 and s21 all receive t73 & t66. Each of those fields is overwritten later,
        // so the locals t74 to t77 are what carry this value to the lines that need it.
        int t74 = state.s16 = t73 & t66;
        int t75 = state.s58 = t73 & t66;
        int t76 = state.s10 = t73 & t66;
        int t77 = state.s21 = t73 & t66;
        // The new s28 is the fresh expression XORed with the s28 snapshot taken before any writes.
        // t78 keeps it for use after s28 has been stored.
        int t78 = (state.s3 = t8 ^ (state.s3 = ~t14 & t69)) ^ s28;
        state.s28 = t78;
        int t79 = state.s3 = t62 | t78;
        int t80 = (state.s25 = t55 ^ t68) ^ state.s60;
        state.s60 = t80;
        // &= masks the old s61 by t80 in place. s63 two lines below is treated the same way.
        int t81 = state.s61 &= t80;
        int s62 = state.s62;
        int t83 = state.s61 = t81 ^ s62;
        int t84 = state.s63 &= t80;
        int s64 = state.s64;
        int t85 = state.s63 = t84 ^ s64;
        int s65 = state.s65;
        int t86 = state.s63 = t83 ^ (state.s63 = t85 & ~s65);
        int s66 = state.s66;
        int t88 = state.s61 = ~s66 & t80;
        int t89 = state.s61 = (state.s61 = state.s67 ^ t88) | s65;
        int s68 = state.s68;
        int t91 = state.s67 = ~s68 & t80;
        int s69 = state.s69;
        int t92 = state.s67 = (state.s67 = t91 ^ s69) | s65;
        // The old s70 is and-notted with t80, XORed with s68 and ANDed with s65. s68 is the
        // snapshot, because state.s68 is rewritten later.
        int t93 = state.s70 = (state.s70 = (state.s70 = ~state.s70 & t80) ^ s68) & s65;
        int t94 = state.s71 &= t80;
        int t95 = state.s71 = state.s72 ^ t94;
        int t96 = s66 ^ (state.s62 = s62 | t80);
        state.s62 = t96;
        int t97 = state.s61 = t89 ^ t96;
        int t98 = state.s70 = t96 ^ t93;
        int t99 = state.s67 = t92 ^ (state.s73 ^= t80);
        // s74 &= t80 reads the old s74 first. The XOR then uses the s64 snapshot, which is still
        // equal to the field, since state.s64 is only assigned two lines later.
        int t100 = state.s74 = t95 ^ (state.s74 = (state.s74 = (state.s74 &= t80) ^ s64) | s65);
        int t101 = state.s71 = (state.s71 = ~t80 & s69) | s65;
        int t102 = state.s71 = (state.s64 = (state.s64 = ~s64 & t80) ^ state.s75) ^ t101;
        int t103 = state.s64 = (state.s64 = (state.s64 = ~state.s76 & t80) ^ state.s77) & ~s65;
        // s69 ^ t80 uses the snapshot s69; state.s69 has not been written yet at this point, so
        // the two are equal here.
        int t104 = state.s64 = (state.s69 = s69 ^ t80) ^ t103;
        int t105 = state.s78 = (state.s78 = (state.s78 = ~state.s78 & t80) ^ state.s79) | s65;
        int t106 = state.s78 = (state.s80 = (state.s80 = t80 & state.s80) ^ state.s81) ^ t105;
        // t107 and the inner term of t108 both recompute ~t16 & s35, the same value as t41.
        int t107 = state.s80 = ~t16 & s35;
        int t108 = state.s81 = (state.s81 = (state.s81 = ~t16 & s35) ^ t29) & ~s34;
        int t109 = s32 | t16;
        state.s79 = t109;
        int t110 = state.s69 = ~t109 & s35;
        int t111 = state.s77 = t29 ^ (state.s77 = ~t109 & s35);
        int t112 = state.s26 = (state.s26 = ~t109 & s35) ^ t109;
        int t113 = state.s79 = s32 & t16;
        int t114 = ~s32 & t16;
        state.s75 = t114;
        // Innermost first: t108 ^ t114, then OR s37, then XOR with t34. s81 holds each step in
        // turn and ends with t115.
        int t115 = state.s81 = t34 ^ (state.s81 = s37 | (state.s81 = t108 ^ t114));
        int t116 = state.s33 = s37
                | (state.s33 = t41 ^ (state.s33 = ~(state.s33 = (state.s33 = ~t114 & s35) ^ t114) & s34));
        int t117 = ~t114 & t16;
        state.s9 = t117;
        int t118 = state.s73 = s34 | t117;
        // s82 ^= t117 is applied to the old s82 before s7 is set. s7 then gets its final value
        // here: (old s82 ^ t117) ^ t43.
        state.s7 = (state.s82 ^= t117) ^ t43;
        int t119 = (state.s82 = s35 & t114) ^ t114;
        state.s82 = t119;
        int t120 = state.s62 = s37 | (state.s62 = (state.s62 = t119 & s34) ^ t117);
        state.s1 = s37 | (state.s1 = t119 ^ t37);
        int t121 = state.s62 = t120 ^ (state.s9 = t39 ^ (state.s9 = s34 | t119));
        int t122 = state.s73 = (state.s73 = t119 ^ t118) & ~s37;
        int t123 = s32 ^ t16;
        state.s82 = t123;
        int t124 = state.s73 = t122 ^ (state.s15 = (state.s15 = ~s34 & (state.s15 = t123 ^ t35)) ^ t112);
        int s83 = state.s83;
        // t126 is the updated s84. Most of the following block branches from t126 and t69 through
        // and-not and OR combinations.
        int t126 = (state.s73 = (state.s73 = ~t124 & s83) ^ t121) ^ state.s84;
        state.s84 = t126;
        int t127 = state.s73 = (state.s73 = s0 & t126) & ~t69;
        int s85 = state.s85;
        int t128 = state.s73 = t127 | s85;
        int s86 = state.s86;
        int t129 = s86 ^ t126;
        state.s62 = t129;
        int t130 = state.s15 = s0 & t129;
        int t131 = state.s26 = t129 ^ s0;
        int t132 = ~t126 & s86;
        state.s9 = t132;
        int t133 = (state.s11 = s0 & t132) ^ s86;
        state.s11 = t133;
        int t134 = state.s66 = (state.s66 = (state.s66 = t133 | t69) ^ s86) | s85;
        int t135 = s0 & t132;
        state.s68 = t135;
        int t136 = state.s25 = (state.s25 = ~t135 & t69) ^ s86;
        int t137 = state.s68 = (state.s38 = (state.s38 = ~t135 & t69) ^ t129)
                ^ (state.s68 = ~s85 & (state.s68 = s0 ^ (state.s68 = t135 & t69)));
        int t138 = state.s38 = (state.s38 = s0 & ~t132) ^ t126;
        // (s0 & ~t126) ^ t126 reduces to s0 | t126 because the two terms never share a set bit.
        // For example, s0=1 and t126=1 gives 0 ^ 1 = 1.
        int t139 = (state.s2 = s0 & ~t126) ^ t126;
        state.s2 = t139;
        int t140 = state.s14 = (state.s14 = s0 ^ (state.s14 = ~t69 & t139)) | s85;
        int t141 = state.s2 = ~t69 & t139;
        // The new s29 is this value XORed with the s29 snapshot. t142 then pairs with t71 to
        // derive the masks t143 to t149.
        int t142 = (state.s67 = t98 ^ (state.s67 = ~t99 & t126)) ^ s29;
        state.s29 = t142;
        int t143 = state.s67 = t71 ^ t142;
        int t144 = t71 & t142;
        state.s70 = t144;
        int t145 = state.s56 = ~t144 & t142;
        int t146 = state.s24 = ~t71 & t142;
        int t147 = t71 | t142;
        state.s20 = t147;
        int t148 = state.s22 = ~t142 & t147;
        int t149 = state.s51 = ~t142 & t71;
        int t150 = (state.s74 = (state.s74 = ~t100 & t126) ^ t97) ^ state.s87;
        state.s87 = t150;
        int t151 = state.s74 = (state.s74 = (state.s74 = s0 & (state.s74 = t126 & s86)) ^ t132) & t69;
        int t152 = s86 | t126;
        state.s61 = t152;
        int t153 = state.s39 = (state.s39 = (state.s39 = s0 & ~t152) ^ t132) & ~t69;
        int t154 = state.s66 = (state.s74 = t151 ^ (state.s9 = t152 ^ s0)) ^ t134;
        int t155 = state.s15 = (state.s15 = (state.s15 = t152 ^ t130) | t69) ^ t133;
        int t156 = state.s88 = (state.s63 = t106 ^ (state.s63 = ~t86 & t126)) ^ state.s88;
        int t157 = state.s63 = ~(state.s63 = s0 & ~t126) & t69;
        // Evaluation runs from the innermost s0 & t126 outward: XOR t129, OR t69, XOR s86, and-not
        // s85, XOR t155, and-not into s65, XOR t154. s78 holds each intermediate in turn, and then
        // s89 absorbs the result by XOR.
        int t158 = state.s89 = (state.s78 = (state.s78 = s65 & ~(state.s78 = (state.s78 = ~s85
                & (state.s78 = (state.s78 = (state.s78 = t129 ^ (state.s78 = s0 & t126)) | t69) ^ s86)) ^ t155))
                ^ t154) ^ state.s89;
        int t159 = (state.s64 = t102 ^ (state.s64 = ~t104 & t126)) ^ state.s90;
        state.s90 = t159;
        int t160 = ~s86 & t126;
        state.s64 = t160;
        int t161 = state.s71 = s65
                & ~(state.s71 = t136 ^ (state.s71 = (state.s71 = ~(state.s71 = t126 & ~t160) & t69) | s85));
        // s2 is written four times inside this expression and once more just below (t163). s91
        // absorbs the result by XOR.
        int t162 = (state.s2 = t137
                ^ (state.s2 = s65 & (state.s2 = t153 ^ (state.s2 = (state.s2 = t141 ^ t160) | s85))))
                ^ state.s91;
        state.s91 = t162;
        int t163 = t162 & t66;
        state.s2 = t163;
        int t164 = state.s68 = ~(state.s68 = (state.s68 = t73 & t163) ^ t162) & t150;
        int t165 = state.s39 = t73 & t163;
        int t166 = state.s25 = (state.s25 = t66 ^ (state.s25 = t73 & ~t162)) | t150;
        // s78 keeps t162 & t71, while s66 gets ~(t162 & t71) & t71, which equals t71 & ~t162.
        state.s66 = ~(state.s78 = t162 & t71) & t71;
        int t167 = t162 ^ t77;
        state.s21 = t167;
        int t168 = state.s15 = t73 & ~t162;
        state.s62 = ~t71 & t162;
        int t169 = t66 ^ t162;
        state.s74 = t169;
        int t170 = state.s9 = (state.s9 = (state.s9 = t66 ^ (state.s9 = t73 & ~t169)) & t150) ^ t162;
        int t171 = state.s23 = (state.s23 = (state.s23 = t73 & ~t169) ^ t163) & ~t150;
        int t172 = state.s12 = t73 & t169;
        int t173 = t73 & t169;
        state.s19 = t173;
        int t174 = state.s58 = ~t150 & (state.s58 = t169 ^ t75);
        int t175 = state.s30 = t73 & ~t169;
        // s92 appears only as a destination in this method, so its previous value is discarded.
        state.s92 = t162 & t159;
        int t176 = t66 | t162;
        state.s93 = t176;
        int t177 = t168 ^ t176;
        state.s15 = t177;
        int t178 = state.s94 = (state.s94 = t177 | t150) ^ t173;
        int t179 = state.s68 = t177 ^ t164;
        int t180 = (state.s93 = t73 & ~t176) ^ t163;
        state.s93 = t180;
        int t181 = state.s58 = t180 ^ t174;
        int t182 = state.s93 = t180 & t150;
        // This is the last write to s2 in the method. Its final value is t71 & ~t162, the same as
        // s66.
        state.s2 = ~t162 & t71;
        int t183 = t66 & ~t162;
        state.s15 = t183;
        int t184 = state.s25 = t166 ^ (state.s12 = t172 ^ t183);
        int t185 = state.s12 = t183 | t150;
        int t186 = state.s95 = t73 & ~t183;
        int t187 = t183 ^ t76;
        state.s10 = t187;
        int t188 = state.s96 = (state.s96 = ~t150 & t187) ^ t167;
        int t189 = state.s10 = t66 ^ (state.s10 = t187 & ~t150);
        int t190 = t183 | t162;
        state.s15 = t190;
        int t191 = state.s97 = ~t150 & (state.s97 = t73 & t190);
        int t192 = state.s30 = (state.s30 = (state.s30 = t190 ^ t175) & t150) ^ t173;
        int t193 = state.s19 = (state.s19 = (state.s19 = t190 ^ (state.s19 = t73 & t190)) & ~t150) ^ t167;
        // s21 gets t162 | t71. s15 then gets that value and-not t71, which is t162 & ~t71. Finally
        // s98 gets t159 OR that.
        state.s98 = t159 | (state.s15 = (state.s21 = t162 | t71) & ~t71);
        int t194 = ~t66 & t162;
        state.s99 = t194;
        int t195 = t194 ^ t165;
        state.s39 = t195;
        int t196 = state.s93 = t182 ^ t195;
        int t197 = state.s39 = (state.s39 = t195 & ~t150) ^ t162;
        int t198 = state.s12 = t185 ^ (state.s95 = t194 ^ t186);
        int t199 = state.s97 = t191 ^ (state.s95 = t169 ^ (state.s95 = t73 & t194));
        int t200 = t194 ^ t74;
        state.s16 = t200;
        int t201 = state.s95 = t194 ^ (state.s95 = ~t150 & t200);
        int t202 = state.s16 = t73 ^ (state.s16 = t200 & ~t150);
        state.s99 = t162 ^ t71;
        // s74 is assigned here and again in the next statement; t203 keeps only the s63 result,
        // masked by ~s85.
        int t203 = state.s63 = (state.s63 = (state.s74 = s0 & t160) ^ t157) & ~s85;
        // The result is XORed with the s35 snapshot and stored in s71, not in s35. s35 itself is
        // not assigned in this method.
        int t204 = state.s71 = (state.s71 = (state.s63 = (state.s74 = t131 ^ (state.s74 = t69 & ~t160)) ^ t203)
                ^ t161) ^ s35;
        int t205 = t152 ^ (state.s64 = s0 & ~t160);
        state.s64 = t205;
        int t206 = state.s14 = s65 & ~(state.s14 = (state.s61 = t138 ^ (state.s61 = t69 & ~t205)) ^ t140);
        // t207 is the updated s162. It is used later as a mask against t71 and the t14x values.
        int t207 = (state.s14 = (state.s73 = (state.s64 = t133 ^ (state.s64 = t69 & t205)) ^ t128) ^ t206)
                ^ state.s162;
        state.s162 = t207;
        int t208 = state.s14 = t71 & t207;
        int t209 = state.s73 = t71 & t207;
        int t210 = state.s22 = ~t148 & t207;
        int t211 = state.s13 = (state.s69 = t123 ^ t110) ^ t40;
        int t212 = state.s33 = (state.s17 = (state.s80 = t123 ^ t107) ^ t33) ^ t116;
        // s17 steps through several intermediates starting from s35 & ~t123. After s83 masking and
        // XOR with t212, s100 absorbs the result.
        int t213 = (state.s17 = (state.s17 = s83
                & ~(state.s17 = t111 ^ (state.s17 = (state.s17 = s32 ^ (state.s17 = s35 & ~t123)) & ~s37))) ^ t212)
                ^ state.s100;
        state.s100 = t213;
        // (s6 | t213) & ~s6 reduces to t213 & ~s6, the same as t225 computed further on. For
        // example, s6=1 gives 0, and s6=0 gives t213.
        int t214 = (state.s17 = s6 | t213) & ~s6;
        state.s17 = t214;
        int s101 = state.s101;
        // s101 here is the snapshot: s77, s32 and s80 all receive s101 | t214 before state.s101 is
        // changed further down.
        int t215 = state.s33 = (state.s33 = s101 | t214) ^ s6;
        int t216 = state.s77 = s101 | t214;
        int t217 = state.s32 = s101 | t214;
        int t218 = state.s80 = s101 | t214;
        int t219 = state.s69 = (state.s69 = (state.s69 = ~t213 & s6) & ~s101) ^ t214;
        int s102 = state.s102;
        int t221 = state.s69 = ~t219 & s102;
        int t222 = t213 & s6;
        state.s17 = t222;
        int t223 = ~t222 & s6;
        state.s64 = t223;
        int t224 = state.s11 = t222 ^ (state.s11 = s101 | t223);
        int t225 = ~s6 & t213;
        state.s17 = t225;
        int t226 = state.s77 = ~(state.s77 = t216 ^ t225) & s102;
        int t227 = state.s61 = ~(state.s61 = ~s101 & t225) & s102;
        int t228 = t223 ^ (state.s17 = ~s101 & t225);
        state.s17 = t228;
        int t229 = state.s77 = t228 ^ t226;
        int t230 = state.s61 = t228 ^ t227;
        int t231 = state.s17 = s102 & t213;
        int t232 = t213 ^ s6;
        state.s64 = t232;
        int t233 = state.s17 = (state.s32 = t217 ^ t232) ^ t231;
        int t234 = state.s32 = t215 ^ (state.s32 = s102 & t232);
        int s103 = state.s103;
        int t235 = state.s32 = t234 & s103;
        int t236 = (state.s69 = t221 ^ (state.s33 = t213 ^ (state.s33 = s101 | t232))) ^ t235;
        state.s32 = t236;
        int t237 = state.s69 = s5 & ~t236;
        int t238 = state.s32 = t236 & ~s5;
        int t239 = (state.s33 = s101 | t232) ^ s6;
        state.s33 = t239;
        int t240 = t229 ^ (state.s38 = (state.s38 = t218 ^ (state.s38 = ~t239 & s102)) & s103);
        state.s38 = t240;
        int t241 = (state.s69 = t237 ^ t240) ^ state.s104;
        state.s104 = t241;
        // These eight lines each choose between two prepared values per lane using t241. Where a
        // lane of t241 is 0, the result equals the first operand (t242 equals t197 there); where
        // it is 1, the masked term is XORed in.
        int t242 = state.s95 = (state.s95 = t201 & t241) ^ t197;
        int t243 = state.s68 = t198 ^ (state.s68 = t241 & t179);
        int t244 = state.s96 = t193 ^ (state.s96 = ~t188 & t241);
        int t245 = state.s10 = t199 ^ (state.s10 = ~t189 & t241);
        int t246 = state.s23 = t181 ^ (state.s23 = ~t171 & t241);
        int t247 = state.s94 = t192 ^ (state.s94 = t241 & t178);
        int t248 = state.s93 = t184 ^ (state.s93 = ~t196 & t241);
        int t249 = state.s16 = t170 ^ (state.s16 = t241 & t202);
        // s32 is set to t238 ^ t240, and s105 then absorbs it by XOR.
        int t250 = state.s105 = (state.s32 = t238 ^ t240) ^ state.s105;
        int t251 = t233 ^ (state.s33 = ~(state.s33 = (state.s33 = ~t239 & s102) ^ s6) & s103);
        state.s33 = t251;
        int t252 = t230 ^ (state.s64 = (state.s64 = t224 ^ (state.s64 = s102 & t232)) & s103);
        state.s64 = t252;
        int t253 = (state.s61 = (state.s61 = ~t252 & s5) ^ t251) ^ state.s106;
        state.s106 = t253;
        // (~t61 & t253) ^ t61 reduces to t61 | t253. Three lines down, (t253 & t61) ^ t61 reduces
        // to t61 & ~t253.
        int t254 = (state.s61 = ~t61 & t253) ^ t61;
        state.s61 = t254;
        int t255 = state.s11 = t253 & t61;
        int t256 = (state.s17 = t253 & t61) ^ t61;
        state.s17 = t256;
        int t257 = state.s32 = (state.s32 = ~t158 & t256) ^ t255;
        int t258 = state.s17 = ~t158 & t256;
        int t259 = state.s11 = ~t61 & t253;
        int t260 = (state.s64 = t251 ^ (state.s64 = t252 & ~s5)) ^ s83;
        state.s64 = t260;
        int t261 = ~t67 & t260;
        state.s33 = t261;
        int t262 = state.s38 = t261 | t67;
        int t263 = t260 | t67;
        state.s9 = t263;
        int t264 = state.s25 = t156 | t263;
        int t265 = state.s30 = t156 | t263;
        int t266 = state.s58 = t260 ^ t67;
        int t267 = state.s97 = t67 & t260;
        int t268 = ~t260 & t67;
        state.s19 = t268;
        state.s30 = t265 ^ t268;
        int t269 = state.s12 = ~t268 & t67;
        int t270 = state.s39 = t113 ^ (state.s39 = s35 & t123);
        int t271 = (state.s107 = t115
                ^ (state.s107 = s83 & (state.s107 = t211 ^ (state.s107 = (state.s107 ^= t270) & ~s37))))
                ^ state.s108;
        state.s108 = t271;
        int s109 = state.s109;
        int t272 = state.s107 = s109 ^ t271;
        int t273 = state.s81 = s101 | t271;
        int s110 = state.s110;
        int t274 = state.s13 = ~s110 & t271;
        int s111 = state.s111;
        int t276 = state.s13 = t274 ^ s111;
        int s112 = state.s112;
        int t277 = state.s13 = t276 | s112;
        int s113 = state.s113;
        int t278 = state.s39 = ~t271 & s113;
        int s114 = state.s114;
        int t280 = state.s39 = (state.s39 = t278 ^ s114) | s112;
        // The old s115 is masked by t271 and XORed with the old s116. Both fields are overwritten
        // soon after, so this read has to come first.
        int t281 = state.s13 = (state.s115 = (state.s115 = ~state.s115 & t271) ^ state.s116) ^ t277;
        int s117 = state.s117;
        int t282 = state.s115 = t271 & s117;
        int t283 = state.s115 = (state.s115 = (state.s115 = state.s118 ^ t282) | s112) ^ t272;
        int t284 = state.s111 = (state.s111 = (state.s111 = ~s111 & t271) ^ s110) | s112;
        int t285 = (state.s110 = t271 & s113) ^ s113;
        state.s110 = t285;
        int t286 = state.s107 = (state.s107 = t285 ^ (state.s107 = ~s112 & t285)) | s47;
        int t287 = ~s42 & t271;
        state.s110 = t287;
        int t288 = state.s118 = t58 & t287;
        int t289 = state.s116 = (state.s116 = (state.s116 = t287 ^ t58) & s101) & ~s114;
        int t290 = state.s79 = t287 & s101;
        // The old s120 is masked by t271 and XORed with the old s121 and s119. t286 is then mixed
        // in, and s122 absorbs the result as t291.
        int t291 = (state.s107 = (state.s119 = (state.s120 = (state.s120 = ~state.s120 & t271) ^ state.s121)
                ^ state.s119) ^ t286) ^ state.s122;
        state.s122 = t291;
        int t292 = t61 ^ t291;
        state.s107 = t292;
        int t293 = state.s119 = (state.s119 = t292 ^ t253) | t158;
        int t294 = state.s120 = ~t292 & t253;
        int t295 = state.s121 = (state.s121 = (state.s121 = ~t292 & t253) ^ t292) | t158;
        int t296 = ~t61 & t291;
        state.s69 = t296;
        int t297 = state.s11 = (state.s11 = (state.s11 = t259 ^ t296) & t158) ^ t254;
        int t298 = state.s77 = (state.s77 = (state.s77 = ~(state.s77 = ~t296 & t291) & t253) ^ t296) | t158;
        int t299 = state.s80 = ~t158 & (state.s80 = t253 & t296);
        int t300 = state.s63 = (state.s63 = ~t158 & t296) ^ t253;
        int t301 = t296 ^ t253;
        state.s74 = t301;
        int t302 = state.s26 = (state.s26 = t301 | t158) ^ t254;
        int t303 = t292 ^ (state.s61 = ~t296 & t253);
        state.s61 = t303;
        int t304 = state.s107 = t303 | t158;
        int t305 = state.s61 = t303 ^ t158;
        int t306 = ~t291 & t61;
        state.s123 = t306;
        int t307 = state.s17 = (state.s120 = t294 ^ t306) ^ t258;
        int t308 = t291 | t306;
        state.s120 = t308;
        int t309 = state.s124 = (state.s124 = t253 & t308) ^ t306;
        int t310 = state.s125 = t301 ^ (state.s125 = t158 & t308);
        int t311 = state.s74 = (state.s74 = (state.s74 = t253 & t308) ^ t296) ^ t158;
        // The right-hand term rewrites s123 from t306 & t253 before the outer XOR. t312 combines
        // both halves and is kept in s126.
        int t312 = state.s126 = (state.s126 = (state.s126 = (state.s126 = t253 & t308) ^ t291) | t158)
                ^ (state.s123 = (state.s123 = t306 & t253) ^ t296);
        int t313 = state.s77 = (state.s123 = t253 & t291) ^ t298;
        int t314 = state.s123 = t253 & t291;
        int t315 = t61 & t291;
        state.s69 = t315;
        int t316 = state.s121 = t295 ^ (state.s123 = t314 ^ t315);
        int t317 = state.s107 = t304 ^ (state.s69 = t315 ^ t253);
        int t318 = t309 ^ (state.s69 = (state.s69 = (state.s69 = t253
                & ~(state.s69 = t61 | t291)) ^ t308) & ~t158);
        state.s69 = t318;
        int t319 = state.s127 = (state.s127 = (state.s127 = ~state.s127 & t271) ^ state.s128) & ~s112;
        int t320 = s42 ^ t271;
        state.s128 = t320;
        int t321 = state.s79 = s114 | (state.s79 = t320 ^ t290);
        int t322 = state.s124 = t58 & t271;
        int t323 = s42 & t271;
        state.s120 = t323;
        int t324 = state.s124 = s101 | (state.s124 = t322 ^ t323);
        int t325 = state.s123 = (state.s123 = (state.s123 = t58 & ~t323) ^ t323) & ~s114;
        int t326 = state.s116 = s102 | (state.s116 = (state.s129 = (state.s129 = ~s101
                & (state.s129 = t287 ^ (state.s129 = t58 & ~t323))) ^ (state.s130 = (state.s130 = t58 & ~t323) ^ t271))
                ^ t289);
        int t327 = state.s129 = ~s101 & (state.s129 = t287 ^ (state.s129 = t58 & t323));
        int t328 = state.s130 = t58 & ~(state.s130 = ~t323 & t271);
        int t329 = (state.s116 = (state.s123 = t325
                ^ (state.s131 = (state.s131 = (state.s131 = t58 & t323) | s101) ^ t320)) ^ t326) ^ state.s132;
        state.s132 = t329;
        // The inner write to s38 (t329 & t262) feeds the XOR with t268, and the OR with t156 gives
        // t330, which is also stored in s38.
        int t330 = state.s38 = t156 | (state.s38 = t268 ^ (state.s38 = t329 & t262));
        int t331 = (state.s116 = ~t268 & t329) ^ t268;
        state.s116 = t331;
        int t332 = state.s123 = t156 | t331;
        state.s131 = ~t268 & t329;
        int t333 = state.s128 = t67 ^ (state.s128 = t329 & t268);
        int t334 = state.s77 = (state.s77 = t313 & t329) ^ t317;
        int t335 = t266 ^ (state.s107 = t329 & t260);
        state.s107 = t335;
        int t336 = state.s133 = t156 | t335;
        int t337 = state.s134 = t156 | t335;
        // s135 briefly holds t329 & t266 for this XOR with t264, then the next line stores t329 &
        // t261 in its place.
        state.s25 = (state.s135 = t329 & t266) ^ t264;
        state.s135 = t329 & t261;
        state.s136 = (state.s136 = (state.s136 = t329 & t260) & ~t156) ^ t333;
        int t338 = state.s119 = t70 & (state.s119 = t300 ^ (state.s119 = ~t293 & t329));
        state.s33 = (state.s33 = (state.s33 = t261 ^ t329) | t156) ^ t331;
        state.s116 = (state.s116 = (state.s116 = t329 & t268) ^ t268) & ~t156;
        state.s63 = ~t329 & t156;
        int t339 = state.s19 = (state.s19 = t260 ^ (state.s19 = t329 & t268)) | t156;
        int t340 = t67 ^ (state.s128 = ~t260 & t329);
        state.s128 = t340;
        state.s137 = t335 ^ (state.s137 = t340 & t156);
        state.s134 = t337 ^ t340;
        state.s133 = t336 ^ (state.s97 = t263 ^ (state.s97 = t329 & t267));
        state.s19 = (state.s97 = (state.s97 = ~t67 & t329) ^ t260) ^ t339;
        int t341 = state.s126 = (state.s126 = ~t312 & t329) ^ t318;
        int t342 = state.s97 = t263 ^ (state.s97 = ~t260 & t329);
        // The new s117 is the XOR of the s117 snapshot with a value passed through s80 and s119.
        // s119 is overwritten on the next line.
        state.s117 = (state.s119 = t338 ^ (state.s80 = t305 ^ (state.s80 = ~t299 & t329))) ^ s117;
        state.s119 = t342 ^ (state.s119 = (state.s119 = t269 ^ (state.s119 = ~t266 & t329)) | t156);
        state.s123 = (state.s97 = (state.s97 = t329 & t260) ^ t260) ^ t332;
        int t343 = state.s74 = t318 ^ (state.s74 = t311 | t329);
        // The s85 snapshot read at the top is XORed with the t70-masked combination. s121 keeps
        // the un-XORed part.
        state.s85 = (state.s121 = t334 ^ (state.s121 = (state.s121 = t297 ^ (state.s121 = ~t316 & t329)) & t70))
                ^ s85;
        // s126 gets the bitwise complement of the updated s17, which has already absorbed s138.
        // s138 is read only here.
        state.s126 = ~(state.s17 = (state.s17 = t341
                ^ (state.s17 = t70 & ~(state.s17 = t257 ^ (state.s17 = t329 & t307)))) ^ state.s138);
        // s26 keeps the value before complementing, which includes the s101 snapshot; s74 receives
        // its complement.
        state.s74 = ~(state.s26 = (state.s26 = (state.s26 = t70
                & ~(state.s26 = t310 ^ (state.s26 = ~t302 & t329))) ^ t343) ^ s101);
        state.s38 = (state.s58 = t329 ^ t266) ^ t330;
        // s139 is read before any write to it, masked by t271, and XORed with s114 before being
        // replaced in the next statement.
        int t344 = state.s111 = s47
                | (state.s111 = (state.s139 = s114 ^ (state.s139 = t271 & state.s139)) ^ t284);
        int t345 = state.s139 = s114
                | (state.s139 = s42 ^ (state.s139 = (state.s139 = t271 ^ (state.s139 = t58 & t271)) & ~s101));
        int t346 = state.s58 = (state.s58 = t58 & ~t271) & ~s101;
        int t347 = state.s109 = ~s109 & t271;
        int s140 = state.s140;
        // The new s37 is this expression XORed with the s37 snapshot. t348 is then combined with
        // t204 and t358 in the block that follows.
        int t348 = (state.s111 = t344 ^ (state.s39 = (state.s109 = t347 ^ s140) ^ t280)) ^ s37;
        state.s37 = t348;
        // t349 and t350 hold the same value, ~t204 & t348, stored in s111 and s39 respectively.
        int t349 = state.s111 = ~t204 & t348;
        int t350 = state.s39 = ~t204 & t348;
        int t351 = state.s141 = (state.s141 = s113 ^ (state.s141 = ~state.s141 & t271)) & ~s112;
        int t352 = (state.s127 = t281 ^ (state.s127 = (state.s127 = (state.s142 = (state.s142 = ~state.s142 & t271)
                ^ state.s143) ^ t319) & ~s47)) ^ state.s144;
        state.s144 = t352;
        // s5 gets the XOR result, and s10 gets its complement. s16/s23 and s145/s95 follow the
        // same pattern on the next two lines; s86 just below is not complemented.
        state.s10 = ~(state.s5 = (state.s10 = t248 ^ (state.s10 = ~t245 & t352)) ^ s5);
        state.s23 = ~(state.s16 = (state.s16 = t246 ^ (state.s16 = t352 & t249)) ^ s114);
        state.s95 = ~(state.s145 = (state.s95 = t247 ^ (state.s95 = ~t242 & t352)) ^ state.s145);
        state.s86 = (state.s96 = t243 ^ (state.s96 = t352 & t244)) ^ s86;
        // s96 briefly holds t271 ^ t58 before the XOR with t324, and is then replaced by t354.
        int t353 = state.s124 = (state.s96 = t271 ^ t58) ^ t324;
        int t354 = s42 | t271;
        state.s96 = t354;
        int t355 = state.s68 = t323 ^ (state.s68 = t58 & ~t354);
        int t356 = state.s118 = (state.s120 = (state.s120 = (state.s120 = (state.s120 = t58 & t354) ^ t354)
                | s101) ^ t355) ^ (state.s118 = ~s114 & (state.s118 = t354 ^ t288));
        int t357 = state.s79 = (state.s120 = t59
                ^ (state.s120 = (state.s120 = s42 ^ (state.s120 = t58 & ~t354)) & ~s101)) ^ t321;
        int t358 = (state.s139 = (state.s139 = (state.s139 = t345
                ^ (state.s120 = s42 ^ (state.s120 = (state.s120 = t287 ^ (state.s120 = t58 & ~t354)) & s101)))
                | s102) ^ t356) ^ t16;
        // s27 was last set to t16; it now receives t358, whose final XOR with t16 carries in the
        // five-field XOR computed at the start.
        state.s27 = t358;
        int t359 = state.s139 = ~t62 & t358;
        int t360 = ~t204 & t358;
        state.s118 = t360;
        int t361 = state.s120 = ~(state.s120 = ~t360 & t358) & t348;
        state.s39 = t350 ^ t360;
        state.s110 = t360 ^ t348;
        // t362 and t363 are the same value, t348 & t360. t378 further down equals the value stored
        // into s109 as well.
        int t362 = state.s18 = t348 & t360;
        int t363 = state.s68 = t348 & t360;
        int t364 = state.s94 = t78 ^ (state.s94 = ~t62 & t358);
        int t365 = state.s93 = ~t78 & t358;
        int t366 = t358 ^ t78;
        state.s127 = t366;
        int t367 = state.s13 = t62 | t366;
        int t368 = state.s142 = ~t62 & t366;
        int t369 = state.s143 = t62 | t366;
        int t370 = state.s113 = ~t62 & t366;
        state.s109 = t348 & t358;
        int t371 = state.s125 = ~t358 & t348;
        int t372 = state.s32 = t366 ^ (state.s32 = t62 | t358);
        int t373 = t78 | t358;
        state.s127 = t373;
        int t374 = state.s121 = t62 | t373;
        int t375 = ~t78 & t373;
        state.s127 = t375;
        int t376 = state.s77 = t62 | t375;
        int t377 = state.s121 = t374 ^ t375;
        int t378 = state.s127 = t348 & t358;
        int t379 = state.s11 = ~t358 & t348;
        int t380 = t204 | t358;
        state.s69 = t380;
        state.s97 = t380 ^ t348;
        state.s12 = (state.s12 = ~t380 & t348) ^ t204;
        state.s80 = ~t380 & t348;
        state.s111 = ~(state.s111 = t380 ^ t349) & t260;
        state.s69 = (state.s69 = ~t358 & t348) ^ t360;
        int t381 = t358 & t78;
        state.s61 = t381;
        int t382 = ~t381 & t78;
        state.s9 = t382;
        int t383 = state.s13 = t367 ^ t382;
        int t384 = state.s113 = t370 ^ t382;
        int t385 = t382 ^ (state.s128 = t62 | t382);
        state.s128 = t385;
        // s3's last value is t381 ^ t79, replacing the t79 value written earlier.
        int t386 = state.s3 = t381 ^ t79;
        int t387 = ~t358 & t204;
        state.s61 = t387;
        int t388 = state.s9 = ~t387 & t348;
        state.s120 = t361 ^ t387;
        state.s127 = t387 ^ t378;
        state.s68 = t387 ^ t363;
        int t389 = t387 | t358;
        state.s107 = t389;
        state.s18 = t389 ^ t362;
        // s9 receives (t388 ^ t389) masked by t260; it is not written again after this statement.
        state.s9 = (state.s9 = t388 ^ t389) & t260;
        state.s107 = (state.s107 = ~t387 & t348) ^ t387;
        state.s146 = (state.s146 = t348 & t387) ^ t360;
        state.s11 = t387 ^ t379;
        state.s147 = t387 ^ t348;
        state.s148 = (state.s148 = t348 & t358) ^ t204;
        int t390 = t204 ^ t358;
        state.s149 = t390;
        state.s150 = t204 ^ (state.s150 = t348 & t390);
        state.s151 = t348 ^ t390;
        state.s125 = t390 ^ t371;
        int t391 = ~t358 & t78;
        state.s149 = t391;
        int t392 = state.s139 = t391 ^ t359;
        int t393 = state.s152 = t358 ^ t62;
        // t354 is s42 | t271, so t394 reduces to s42 & ~t271. For example, s42=1 and t271=0 gives
        // 1.
        int t394 = t354 & ~t271;
        state.s96 = t394;
        // s101 is overwritten six times inside this expression, starting from the s101 snapshot OR
        // t394. s153 absorbs the result, and s101 is reset on the next statement.
        int t395 = (state.s101 = t357
                ^ (state.s101 = (state.s101 = (state.s101 = (state.s101 = t328
                ^ (state.s101 = s101 | t394)) & ~s114)
                ^ (state.s129 = (state.s130 = (state.s130 = t58 & ~t271) ^ t271) ^ t327)) & ~s102)) ^ state.s153;
        state.s153 = t395;
        // s101, s130 and s155 all get t150 & ~t395, and s129 and s154 both get t395 | t150.
        state.s101 = t150 & ~t395;
        state.s79 = t150 ^ t395;
        state.s129 = t395 | t150;
        state.s130 = t150 & ~t395;
        state.s154 = t395 | t150;
        state.s155 = t150 & ~t395;
        // t150 ^ (t150 & ~t395) reduces to t150 & t395, so s156 = t158 & ~(t150 & t395 & t291).
        // For example, all four lanes at 1 gives 0.
        state.s156 = t158
                & ~(state.s156 = (state.s156 = t150 ^ (state.s156 = t150 & ~t395)) & t291);
        // s157 is read before being written, masked by t271, and XORed with the s140 snapshot. The
        // new s31 is the result XORed with the s31 snapshot.
        int t396 = (state.s141 = t283
                ^ (state.s141 = (state.s141 = (state.s157 = s140 ^ (state.s157 = ~state.s157 & t271)) ^ t351) | s47))
                ^ s31;
        state.s31 = t396;
        int t397 = state.s141 = t207 | (state.s141 = t142 ^ (state.s141 = t147 & ~t396));
        int t398 = t149 ^ (state.s115 = t149 & ~t396);
        state.s115 = t398;
        int t399 = state.s157 = ~t207 & t398;
        int t400 = state.s93 = t142 & (state.s93 = (state.s93 = t365 & t396) ^ t385);
        int t401 = state.s140 = ~(state.s140 = t71 ^ (state.s140 = t396 | t147)) & t207;
        int t402 = state.s142 = t377 ^ (state.s142 = ~t368 & t396);
        int t403 = state.s121 = t146 & ~t396;
        int t404 = t142 ^ (state.s158 = t396 | t142);
        state.s158 = t404;
        int t405 = state.s157 = t399 ^ t404;
        // s14 is assigned three times; the final value is the t250-masked part XORed with t405.
        state.s14 = (state.s14 = t250 & ~(state.s14 = t404 ^ t208)) ^ t405;
        int t406 = state.s158 = t404 & ~t207;
        int t407 = t396 | t71;
        state.s157 = t407;
        int t408 = state.s159 = t250 & (state.s159 = t146 ^ (state.s159 = ~t407 & t207));
        state.s159 = (state.s160 = (state.s160 = ~t407 & t207) ^ t403) ^ t408;
        state.s157 = (state.s157 = t250 & ~(state.s157 = t142 ^ (state.s157 = ~t407 & t207)))
                ^ (state.s22 = (state.s56 = t147 ^ (state.s56 = t396 | t145)) ^ t210);
        int t409 = t143 ^ t396;
        state.s22 = t409;
        int t410 = state.s158 = t409 ^ t406;
        int t411 = state.s13 = t142 & ~(state.s13 = (state.s13 = ~t396 & t383) ^ t385);
        int t412 = t149 ^ (state.s128 = t144 & ~t396);
        state.s128 = t412;
        int t413 = state.s73 = t250 & (state.s73 = t412 ^ t209);
        int t414 = state.s141 = t412 ^ t397;
        int t415 = state.s70 = (state.s70 = ~(state.s70 = t144 & ~t396) & t207) ^ t409;
        int t416 = state.s94 = t393 ^ (state.s94 = t396 & t364);
        state.s73 = t413 ^ (state.s152 = t207 | t396);
        state.s143 = t416 ^ (state.s143 = t142 & (state.s143 = (state.s143 = t396 | t369) ^ t391));
        state.s149 = (state.s149 = t142 & ~(state.s149 = t376 ^ (state.s149 = t391 & t396))) ^ t402;
        int t417 = state.s142 = t250
                & ~(state.s142 = (state.s142 = (state.s142 = t143 ^ (state.s142 = t149 & ~t396)) & ~t207) ^ t398);
        state.s13 = (state.s139 = t372 ^ (state.s139 = t396 & t392)) ^ t411;
        state.s93 = (state.s113 = t386 ^ (state.s113 = ~t384 & t396)) ^ t400;
        state.s142 = t417
                ^ (state.s113 = (state.s113 = (state.s113 = t146 ^ (state.s113 = t147 & ~t396)) & ~t207) ^ t409);
        // s67 receives t147 ^ (t396 | t143) inside this expression; s140 then combines it with
        // t401, t250 and t410.
        state.s140 = (state.s140 = t250
                & ~(state.s140 = (state.s67 = t147 ^ (state.s67 = t396 | t143)) ^ t401)) ^ t410;
        state.s158 = (state.s158 = t250
                & (state.s158 = (state.s158 = (state.s158 = t71 ^ (state.s158 = t71 & ~t396)) & ~t207) ^ t396))
                ^ t414;
        state.s51 = (state.s51 = t250 & ~(state.s51 = (state.s51 = t149 & ~t396) & t207)) ^ t415;
        // s70 briefly holds s42 & ~t271, which is t394 again. The stored t418 is that value ANDed
        // with t58.
        int t418 = t58 & (state.s70 = s42 & ~t271);
        state.s70 = t418;
        int t419 = state.s81 = (state.s81 = t394 ^ (state.s81 = s114 | (state.s81 = t418 ^ t273))) & ~s102;
        // s58 and s81 both pass through intermediates here. s161 absorbs their XOR, and this is
        // the last field folded in by XOR.
        state.s161 = (state.s81 = (state.s58 = t353 ^ (state.s58 = s114 | (state.s58 = t418 ^ t346))) ^ t419)
                ^ state.s161;
        // The final s82 is s35 & ~t123, replacing the t123 it held earlier.
        state.s82 = s35 & ~t123;
    }
}
