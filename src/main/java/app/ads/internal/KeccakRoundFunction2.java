/*
 * Applies a fixed, straight-line boolean network to the int words of a KeccakState, reading and
 * overwriting them in place each time onKeysReady runs. Every operation is a 32-bit AND, OR, XOR
 * or NOT, with no shifts, arithmetic or branches, so each of the 32 bit positions is transformed
 * independently of the others. The class holds only a reference to the state given to its
 * constructor and keeps nothing else between calls. Many words are used as scratch storage and
 * written several times, so only the last write to a word in the method remains. Statements must
 * run in the given order, because later ones read words that earlier ones have changed.
 */
package app.ads.internal;

/**
 * Bitwise mixing step over the words of a {@link KeccakState}.
 */
public final class KeccakRoundFunction2 implements ByteArrayCallback {

    /**
     * Every word the method touches lives here, so any other code holding the same KeccakState
     * sees the updates, and two instances built on one state would act on the same words.
     */
    public final KeccakState state;

    /**
     * Creates a new instance with the given state.
     *
     * @param state
     *            the state whose words are updated in place.
     */
    public KeccakRoundFunction2(final KeccakState state, KeccakConfig config) {

        super();

        // Only the reference is stored; the state object is not copied, so onKeysReady changes the
        // caller's object directly.
        this.state = state;

    }

    /**
     * Updates the state words in place with a fixed network of AND, OR, XOR and NOT operations.
     * The byte arrays are not read.
     */
    @Override
    public final void onKeysReady(byte[] k1, byte[] k2) {
        // t0 is word1 XOR word0 and also becomes the new word0. For example, low bits word1 = 1100
        // and word0 = 1010 give t0 = 0110. word0 is overwritten again within a few lines, so from
        // here on this value survives only in t0.
        int t0 = state.word0 = state.word1 ^ state.word0;
        // word2's entry value is kept in a local because state.word2 is later assigned t71, which
        // itself XORs in t1. The local holds the entry value for both uses.
        int t1 = state.word2;
        // Each inner assignment is stored before the outer one overwrites it, and Java evaluates
        // the left operand of each XOR first, so the state.word3 read inside is still its entry
        // value. Unwound: t2 = ((~((t0 & ~t1) ^ word4 ^ word3) & word5) ^ word6) ^ word7. word0 is
        // left holding (t0 & ~t1) ^ word4 until its next write.
        int t2 = (state.word3 = (state.word3 = ~(state.word3 = (state.word0 = (state.word0 = t0 & ~t1) ^ state.word4) ^ state.word3)
                & state.word5) ^ state.word6) ^ state.word7;
        state.word7 = t2;
        // word8 is read once because state.word8 is later assigned t114, which XORs in this cached
        // value. Every use in between therefore sees the entry value. word9, word18, word25 and
        // others are cached in locals the same way before their state words are reassigned.
        int word8 = state.word8;
        // ~word8 & t2 keeps the bits set in t2 but clear in word8. For example, word8 = 0101 and
        // t2 = 0011 give 0010.
        int t3 = ~word8 & t2;
        state.word3 = t3;
        int word9 = state.word9;
        int t4 = state.word6 = word9 & t3;
        // This is the complementary mask to the line above: bits of word9 where t2 is 0, whereas
        // t4 keeps the bits of t3 that word9 also has.
        int t5 = state.word5 = ~t2 & word9;
        int t6 = state.word0 = word9 & t2;
        int t7 = t2 & word8;
        state.word4 = t7;
        int t8 = ~t7 & word8;
        state.word1 = t8;
        int t9 = state.word10 ^ t7;
        state.word10 = t9;
        int t10 = t6 ^ t7;
        state.word0 = t10;
        int t11 = state.word11;
        int t12 = state.word12 = t11 & t10;
        // word0 is overwritten yet again. Its earlier values t0, t6 and t10 live on only in those
        // locals, which is why the code reads them rather than state.word0.
        int t13 = state.word0 = t10 | t11;
        // From the innermost step outward: word9 & t7, then XOR t2, then OR t11. All three results
        // pass through word13, but only the final OR stays there and in t14.
        int t14 = state.word13 = (state.word13 = (state.word13 = word9 & t7) ^ t2) | t11;
        int t15 = state.word14 ^ t7;
        state.word14 = t15;
        int t16 = state.word15 = (state.word15 = t11 & t15) ^ t9;
        int t17 = state.word16 = t9 ^ (state.word16 = t15 | t11);
        // No earlier statement writes word17, so word17 ^= t2 reads its entry value. The statement
        // yields t18 = t15 ^ ((word17 ^ t2) & t11), and word17 holds t18 until the next line
        // overwrites it.
        int t18 = state.word17 = t15 ^ (state.word17 = (state.word17 ^= t2) & t11);
        int word18 = state.word18;
        // & ~word18 clears every bit that is set in word18. This masking with the cached word18
        // recurs throughout the first block of the method.
        int t19 = state.word17 = t18 & ~word18;
        int t20 = t2 | word8;
        state.word14 = t20;
        int t21 = state.word10 = (state.word10 = (state.word10 = ~t20 & word9) ^ word8) & t11;
        int t22 = (state.word19 = word9 & t20) ^ t8;
        state.word19 = t22;
        // state.word21 is read here while it still holds its entry value; a following statement
        // rebuilds word21 from t26 and t3. Swapping the two would change t23.
        int t23 = state.word20 = (state.word20 = t11 | t22) ^ state.word21;
        int t24 = state.word10 = (state.word10 = t22 ^ t21) & ~word18;
        int t25 = state.word19 = word9 & t20;
        int t26 = t20 & ~word8;
        state.word14 = t26;
        int t27 = state.word19 = (state.word19 = t25 ^ t26) | t11;
        int t28 = state.word21 = ~t11 & (state.word21 = (state.word21 = ~t26 & word9) ^ t3);
        int t29 = ~t2 & word8;
        state.word22 = t29;
        int t30 = state.word23 ^ t29;
        state.word23 = t30;
        // Unwound: t31 = ((t5 ^ (~t11 & t30)) | word18) ^ t23. word24 is written four times within
        // this one statement and ends holding t31.
        int t31 = state.word24 = (state.word24 = (state.word24 = t5 ^ (state.word24 = ~t11 & t30)) | word18) ^ t23;
        int t32 = state.word20 = (state.word20 = (state.word20 = ~t11 & t30) ^ t2) | word18;
        int t33 = t26 ^ (state.word5 = word9 & t29);
        state.word5 = t33;
        int t34 = state.word21 = (state.word21 = t28 ^ t33) | word18;
        int t35 = t2 ^ word8;
        state.word14 = t35;
        // The nested writes run first: word6 = t4 ^ t35, then word13 = word6 ^ t14, and finally
        // t36 = t19 ^ word13, which is also stored in word17.
        int t36 = state.word17 = t19 ^ (state.word13 = (state.word6 = t4 ^ t35) ^ t14);
        int t37 = state.word21 = (state.word19 = (state.word13 = t8 ^ (state.word13 = ~t35 & word9)) ^ t27) ^ t34;
        int t38 = state.word19 = t16 ^ (state.word19 = (state.word19 = t30
                ^ (state.word19 = (state.word19 = t3 ^ (state.word19 = ~t35 & word9)) & t11)) & ~word18);
        int word25 = state.word25;
        int t39 = state.word19 = ~t38 & word25;
        // Reading from the innermost bracket: word9 & t35, XOR t3, AND ~t11, XOR t7, AND ~word18,
        // XOR t17, AND word25, XOR t37. Every step is written to word15, which therefore ends as
        // that result. t40 then XORs in the entry value of word26, and word26 takes t40.
        int t40 = (state.word15 = t37 ^ (state.word15 = (state.word15 = t17 ^ (state.word15 = (state.word15 = t7
                ^ (state.word15 = ~t11 & (state.word15 = t3 ^ (state.word15 = word9 & t35)))) & ~word18)) & word25))
                ^ state.word26;
        state.word26 = t40;
        // word27 &= t40 starts from word27's entry value. The XOR reads word28 before the next
        // statements overwrite it, first with t40 & t42 and then with t44.
        int t41 = state.word27 = (state.word27 &= t40) ^ state.word28;
        int t42 = state.word29;
        int t43 = state.word28 = t40 & t42;
        int t44 = state.word28 = state.word30 ^ t43;
        int t45 = state.word31 = (state.word31 &= t40) ^ state.word32;
        int word34 = state.word34;
        // The outer XOR's left operand runs first, setting word31 to t45 & word34. Then word33
        // becomes (word33 | t40) ^ t42, starting from its entry value. t46 is the XOR of the two
        // with the cached word9, and it later serves as a mask for the block built on t85.
        int t46 = (state.word31 = (state.word31 = t45 & word34) ^ (state.word33 = (state.word33 |= t40) ^ t42)) ^ word9;
        state.word31 = t46;
        int word35 = state.word35;
        int t47 = t46 & word35;
        state.word33 = t47;
        int t48 = state.word29 = ~t47 & word35;
        int t49 = state.word32 = ~word35 & t46;
        int word36 = state.word36;
        int t50 = state.word30 = word36 & t46;
        int t51 = state.word15 = t46 ^ word35;
        int t52 = state.word21 = word35 | t46;
        int t53 = state.word16 = ~t46 & word35;
        // The entry value of word37 is complemented and ANDed with t40, then XORed with word38,
        // which is read before it is reassigned a few lines below. The result is complemented,
        // masked by word34 and XORed with t41. Finally the entry word39 is XORed in, and word39
        // then takes t54.
        int t54 = (state.word37 = t41 ^ (state.word37 = ~(state.word37 = (state.word37 = ~state.word37 & t40) ^ state.word38) & word34))
                ^ state.word39;
        state.word39 = t54;
        int t55 = state.word40;
        int t56 = state.word37 = (state.word37 = t54 | t55) ^ t55;
        int word41 = state.word41;
        int t57 = state.word37 = ~word41 & t56;
        // word27 ends up as the complement of t54, so all 32 bits flip. For example, t54 = 0 gives
        // -1.
        state.word27 = ~t54;
        int t58 = state.word38 = (state.word38 = ~t54 & t55) | word41;
        int t59 = t55 ^ t54;
        state.word3 = t59;
        int t60 = state.word23 = t59 & word41;
        int t61 = state.word13 = t54 | t55;
        int t62 = state.word42 &= t40;
        int t63 = state.word42 = ~(state.word42 = state.word43 ^ t62) & word34;
        int t64 = state.word44 = ~state.word44 & t40;
        int t65 = (state.word42 = t63 ^ (state.word44 = state.word45 ^ t64)) ^ state.word46;
        state.word46 = t65;
        int t66 = state.word47;
        state.word42 = ~t66 & t65;
        state.word44 = ~t66 & t65;
        int t67 = state.word48 &= t40;
        int t68 = (state.word48 = t44 ^ (state.word48 = ~(state.word48 = state.word49 ^ t67) & word34)) ^ state.word50;
        state.word50 = t68;
        int t69 = state.word51;
        int t70 = state.word48 = ~t68 & t69;
        state.word28 = ~t68;
        // Unwound: t71 = ((((((~t35 & word9) ^ word8) | t11) ^ t33) ^ t24) ^ t39) ^ t1. Both word8
        // and t1 are entry values taken from locals. Intermediate results are left in word49,
        // word10 and word19.
        int t71 = (state.word19 = (state.word10 = (state.word49 = t33
                ^ (state.word49 = (state.word49 = (state.word49 = ~t35 & word9) ^ word8) | t11)) ^ t24) ^ t39) ^ t1;
        state.word2 = t71;
        // word53 is read here while it still holds its entry value. The statements that follow
        // reuse word53 as scratch four times, so this read has to stay ahead of them.
        int t72 = state.word52 = (state.word52 &= ~t71) ^ state.word53;
        int t73 = state.word54;
        int t74 = state.word53 = t71 | t73;
        int t75 = state.word53 = state.word55 ^ t74;
        int word56 = state.word56;
        int t76 = state.word53 = ~t75 & word56;
        int t77 = state.word53 = state.word57 ^ t76;
        int t78 = state.word58;
        int t79 = state.word53 = t77 | t78;
        // The entry word59 is ANDed with ~t71 and XORed with word60, which is read before word60
        // is rewritten a few statements later. The result is then complemented and masked by
        // word56.
        int t80 = state.word59 = ~(state.word59 = (state.word59 &= ~t71) ^ state.word60) & word56;
        int t81 = state.word61 = ~state.word61 & t71;
        int word62 = state.word62;
        int t82 = state.word61 = t81 ^ word62;
        int t83 = state.word60 = word62 ^ (state.word60 = ~t71 & t73);
        int t84 = state.word63 |= t71;
        // The left side is evaluated first. word63 becomes ~(word64 ^ t84) & word56, then that
        // value XOR t82. The right side builds word66 from its entry value OR t71, XOR word65, AND
        // word56, XOR t83, OR t78. t85 is the XOR of both sides with the entry word67, which then
        // takes t85.
        int t85 = (state.word66 = (state.word63 = (state.word63 = ~(state.word63 = state.word64 ^ t84) & word56) ^ t82)
                ^ (state.word66 = (state.word66 = t83 ^ (state.word66 = (state.word66 = (state.word66 |= t71) ^ state.word65) & word56)) | t78))
                ^ state.word67;
        state.word67 = t85;
        // This block derives t86 through t107 by combining t85 with t46, t47, word35, word36 and
        // masks built from them. Many of these results are held until t353 and t213 exist near the
        // end of the method, where they are combined into the final values of several words.
        int t86 = state.word66 = word36 & (state.word66 = t53 ^ (state.word66 = ~t46 & t85));
        int t87 = (state.word63 = ~t46 & t85) ^ t46;
        state.word63 = t87;
        int t88 = state.word66 = t86 ^ t87;
        int t89 = t51 ^ (state.word60 = t85 & t47);
        state.word60 = t89;
        int t90 = state.word30 = t89 ^ t50;
        int t91 = ~t47 & t85;
        state.word65 = t91;
        int t92 = state.word61 = t89 ^ (state.word61 = ~word36 & t91);
        int t93 = state.word65 = (state.word65 = t91 | word36) ^ t87;
        int t94 = state.word63 = (state.word63 = (state.word63 = ~t52 & t85) ^ t52) | word36;
        int t95 = state.word60 = t49 ^ (state.word60 = t85 & t52);
        int t96 = state.word64 = t51 ^ (state.word64 = t85 & t46);
        int t97 = state.word15 = (state.word15 = ~word35 & t85) ^ word35;
        int t98 = state.word62 = (state.word62 = (state.word62 = ~word35 & t85) & ~word36) ^ t97;
        int t99 = t85 & t47;
        state.word15 = t99;
        int t100 = state.word57 = (state.word57 = t85 & t53) ^ word35;
        int t101 = state.word55 = t53 ^ (state.word55 = ~t47 & t85);
        int t102 = state.word19 = t85 & t49;
        int t103 = state.word10 = (state.word10 = (state.word10 = t49 ^ (state.word10 = t85 & word35)) & ~word36) ^ t96;
        int t104 = state.word64 = (state.word64 = t46 ^ t85) ^ word36;
        int t105 = state.word29 = (state.word29 = ~(state.word29 = t48 ^ t85) & word36) ^ t99;
        int t106 = state.word21 = (state.word21 = (state.word21 = ~t52 & t85) | word36) ^ t100;
        int t107 = state.word33 = (state.word33 = (state.word33 = (state.word33 = t47 & t85) ^ word35) & word36) ^ t99;
        // word54 becomes t73 ^ t71 and t108 XORs in t80. word54 is then reused as scratch twice
        // before it settles on ~t114.
        int t108 = state.word59 = (state.word54 = t73 ^ t71) ^ t80;
        int t109 = state.word68;
        int t110 = state.word69 = (state.word69 = (state.word54 = (state.word54 = t71 | t109) ^ state.word70) ^ state.word69) & ~t78;
        int t111 = state.word71;
        int t112 = state.word54 = ~t71 & t111;
        int t113 = state.word72;
        // t114 is the computed value XOR word8's entry value from the cached local, and it is
        // stored in state.word8. word8 is overwritten again further down, so later code uses t114,
        // mostly as an OR or AND-NOT mask.
        int t114 = (state.word54 = t112 ^ t113) ^ word8;
        state.word8 = t114;
        state.word54 = ~t114;
        int t115 = state.word73;
        int t116 = state.word70 = t115 & t71;
        int word74 = state.word74;
        int t117 = state.word70 = t116 ^ word74;
        int t118 = state.word75 ^ t117;
        state.word75 = t118;
        int t119 = ~t69 & t118;
        state.word70 = t119;
        int t120 = state.word57 = ~t118 & t69;
        int t121 = t118 & t69;
        state.word32 = t121;
        int t122 = state.word49 = ~t121 & t69;
        int t123 = t118 ^ t69;
        state.word5 = t123;
        int t124 = state.word45 = t123 & t68;
        state.word43 = ~t118;
        int t125 = t118 | t69;
        state.word1 = t125;
        int t126 = state.word6 = ~t69 & t125;
        // word76 |= t71 reads word76's entry value. The result is XORed with word77, which is read
        // before word77 is reused, and then masked by word56.
        int t127 = state.word76 |= t71;
        int t128 = state.word76 = (state.word76 = state.word77 ^ t127) & word56;
        int t129 = (state.word71 = t113 ^ (state.word71 = ~t111 & t71)) ^ state.word78;
        state.word78 = t129;
        state.word71 = t129 & t66;
        int t130 = state.word72 = ~t65 & t129;
        int t131 = state.word79 |= t71;
        int word80 = state.word80;
        int t132 = state.word79 = t131 ^ word80;
        // word81 ^= t132 folds t132 into word81's entry value. That result XOR t110 goes into
        // word69, and t133 is word69 XOR the entry word82, which word82 then keeps.
        int t133 = state.word82 = (state.word69 = (state.word81 ^= t132) ^ t110) ^ state.word82;
        int t134 = (state.word83 = t108 ^ (state.word83 = (state.word83 = t72
                ^ (state.word83 = word56 & ~(state.word83 = t109 ^ (state.word83 &= t71)))) & ~t78)) ^ state.word84;
        state.word84 = t134;
        int t135 = state.word83 = t134 & t54;
        // word80 becomes (~t71 & the cached word80) ^ word85, read at entry value. word76 becomes
        // t128 ^ word80 and word53 becomes word76 ^ t79. t136 is word53 ^ t2, and word85 then
        // takes its complement.
        int t136 = (state.word53 = (state.word76 = t128 ^ (state.word80 = (state.word80 = ~t71 & word80) ^ state.word85)) ^ t79) ^ t2;
        state.word53 = t136;
        int t137 = state.word76 = t136 | word41;
        int t138 = state.word80 = t136 & word41;
        state.word85 = ~t136;
        int t139 = (state.word73 = word74 ^ (state.word73 = t115 | t71)) ^ state.word86;
        state.word86 = t139;
        state.word73 = ~t139;
        int t140 = state.word14 = t11 & (state.word14 = t29 ^ (state.word14 = word9 & t35));
        int t141 = t7 ^ (state.word7 = word9 & ~t2);
        state.word7 = t141;
        // From the inside: t140 ^ t141, OR word18, then XOR word12, which is set here to t141 ^
        // t12. The result is complemented, masked by word25 and XORed with t36. t142 finally XORs
        // in the entry word87, which then holds t142 until it is recomputed from t142 near the
        // end.
        int t142 = (state.word14 = t36 ^ (state.word14 = word25
                & ~(state.word14 = (state.word14 = word18 | (state.word14 = t140 ^ t141)) ^ (state.word12 = t141 ^ t12))))
                ^ state.word87;
        state.word87 = t142;
        int t143 = state.word88;
        int t144 = t142 | t143;
        state.word14 = t144;
        int word89 = state.word89;
        int t145 = state.word17 = (state.word17 = word89 | t144) ^ t142;
        int word90 = state.word90;
        int t146 = state.word12 = t144 & word90;
        int t147 = state.word14 = (state.word14 = ~t144 & word90) ^ t145;
        int t148 = ~t142 & t143;
        state.word17 = t148;
        int t149 = state.word4 = ~t148 & t143;
        // word91 ^= t148 starts from word91's entry value before the mask ~word90 is applied. XOR
        // with the cached word92 follows on the next line.
        int t150 = state.word91 = ~word90 & (state.word91 ^= t148);
        int word92 = state.word92;
        int t151 = state.word91 = t150 ^ word92;
        int t152 = state.word93 ^= t148;
        int t153 = ~t143 & t142;
        state.word9 = t153;
        int t154 = state.word94 = (state.word11 = (state.word11 = ~t153 & word90) ^ t152) ^ state.word94;
        int t155 = state.word95 = (state.word95 = ~(state.word95 ^= t153) & word90) ^ t149;
        int t156 = state.word96;
        int t157 = state.word95 = ~t155 & t156;
        int t158 = state.word4 = t143 | t153;
        int t159 = t142 ^ t143;
        state.word11 = t159;
        // word93 is rebuilt from its innermost step: (~word89 & t159) ^ t159, AND word90, XOR
        // word92. That value is complemented and masked by t156, and t160 is the XOR with t147.
        // word93 holds t160 and then t161.
        int t160 = state.word93 = t147
                ^ (state.word93 = ~(state.word93 = word92 ^ (state.word93 = (state.word93 = (state.word93 = ~word89 & t159) ^ t159) & word90)) & t156);
        int word97 = state.word97;
        int t161 = state.word93 = t160 | word97;
        int t162 = state.word98 ^ t159;
        state.word98 = t162;
        int t163 = state.word14 = (state.word14 = ~word90 & t162) ^ t162;
        int t164 = state.word92 = t162 & word90;
        int t165 = state.word98 = t148 ^ (state.word98 = ~t162 & word90);
        int t166 = state.word17 = ~(state.word17 = t153 ^ (state.word17 = word89 | t159)) & word90;
        // word9 is set to t159 ^ word89, XORed with t146 into word12, and t167 adds t157. word95
        // keeps t167 until a later statement reuses it.
        int t167 = (state.word12 = t146 ^ (state.word9 = t159 ^ word89)) ^ t157;
        state.word95 = t167;
        int t168 = (state.word93 = t161 ^ t167) ^ state.word99;
        state.word99 = t168;
        // From here, t169 through t209 combine t168 with t134, t118, t69, t68 and word102 through
        // the same AND-NOT, OR and XOR patterns. Their results are consumed once t356, t387 and
        // t281 are available further on.
        int t169 = state.word93 = ~t168 & t134;
        int t170 = state.word12 = t168 & t125;
        int t171 = state.word9 = t126 ^ (state.word9 = t168 & t119);
        int t172 = state.word22 = (state.word22 = t123 ^ (state.word22 = t168 & t118)) & t68;
        int t173 = state.word74 = t168 ^ t134;
        int t174 = t118 ^ (state.word59 = t168 & t69);
        state.word59 = t174;
        int t175 = state.word52 = ~t68 & t174;
        int t176 = state.word68 = (state.word68 = (state.word68 = ~t118 & t168) ^ t119) & ~t68;
        int t177 = state.word6 = ~t68 & (state.word6 = t120 ^ (state.word6 = ~t126 & t168));
        int t178 = state.word70 = (state.word70 = ~t121 & t168) ^ t125;
        int t179 = state.word52 = (state.word69 = t168 & t69) ^ t175;
        int t180 = t123 ^ (state.word69 = ~t122 & t168);
        state.word69 = t180;
        int t181 = state.word81 = t68 | t180;
        int t182 = t69 ^ (state.word79 = ~t118 & t168);
        state.word79 = t182;
        int t183 = state.word77 = t68 | t182;
        int t184 = state.word79 = t182 | t68;
        int t185 = state.word57 = (state.word57 = t168 & t120) | t68;
        int t186 = t168 & t134;
        state.word100 = t186;
        int t187 = state.word101 = ~t186 & t134;
        int word102 = state.word102;
        int t188 = state.word103 = word102 & t186;
        int t189 = t168 | t134;
        state.word104 = t189;
        int t190 = state.word105 = ~t134 & t189;
        int t191 = ~t134 & t168;
        state.word106 = t191;
        int t192 = state.word107 = word102 & t191;
        int t193 = state.word108 = word102 & t191;
        int t194 = (state.word109 = ~t122 & t168) ^ t125;
        state.word109 = t194;
        int t195 = state.word57 = t185 ^ t194;
        int t196 = state.word81 = t194 ^ t181;
        int t197 = state.word109 = (state.word109 = (state.word109 = (state.word109 = ~t125 & t168) ^ t125) | t68) ^ t170;
        int t198 = ~t122 & t168;
        state.word12 = t198;
        int t199 = state.word110 = (state.word110 = t68 | t198) ^ t180;
        int t200 = state.word77 = t183 ^ t198;
        int t201 = ~t123 & t168;
        state.word12 = t201;
        int t202 = state.word69 = (state.word69 = ~t68 & t201) ^ t178;
        int t203 = state.word45 = t201 ^ t124;
        int t204 = state.word12 = t174
                ^ (state.word12 = (state.word12 = (state.word12 = ~t69 & t168) ^ t69) & ~t68);
        int t205 = t123 ^ (state.word59 = ~t118 & t168);
        state.word59 = t205;
        int t206 = state.word79 = t205 ^ t184;
        int t207 = state.word50 = t171 ^ (state.word50 = ~t68 & t205);
        int t208 = state.word6 = t205 ^ t177;
        int t209 = state.word48 = (state.word1 = t121 ^ (state.word1 = t125 & t168)) ^ t70;
        // t210 keeps the bits of t142 that word89 does not have. It feeds both t211 and the chain
        // that produces t224.
        int t210 = t142 & ~word89;
        state.word1 = t210;
        int t211 = state.word32 = word97 | (state.word32 = t163 ^ (state.word32 = t156 & (state.word32 = t210 & word90)));
        int t212 = state.word111 = (state.word111 = (state.word14 = t142 & t143) ^ state.word111) & word90;
        // From the inside: (t142 & ~word89) ^ t159, stored in word14, XOR t166, masked by ~t156 in
        // effect of the AND with t156 of its complement, XOR t165, AND word97, XOR t167. t213 adds
        // the cached word18, so word18 ends as the computed value XOR its own entry value.
        int t213 = (state.word17 = t167 ^ (state.word17 = word97
                & (state.word17 = t165 ^ (state.word17 = t156 & ~(state.word17 = (state.word14 = t159 ^ (state.word14 = t142 & ~word89)) ^ t166)))))
                ^ word18;
        state.word18 = t213;
        // t214 through t222 combine t213 with word41's entry value. word41 itself is used as
        // scratch much later, so these reads go through the cached local.
        int t214 = state.word17 = word41 ^ t213;
        int t215 = state.word95 = word41 & t213;
        int t216 = word41 & ~t213;
        state.word98 = t216;
        int t217 = state.word14 = (state.word14 = t213 | t216) & ~t136;
        int t218 = ~word41 & t213;
        state.word11 = t218;
        int t219 = ~t218 & t213;
        state.word59 = t219;
        int t220 = state.word9 = ~t136 & t219;
        int t221 = state.word5 = t136 | t219;
        int t222 = state.word70 = word41 | t213;
        state.word112 = ~t213;
        // word113 = word89 | t142, and t223 XORs in t158. word113 then holds t223 until it is
        // overwritten with t229.
        int t223 = t158 ^ (state.word113 = word89 | t142);
        state.word113 = t223;
        // word4 is built as word90 | t223, then XOR t210, AND t156, XOR t151. That value XOR t211
        // goes into word32, and t224 XORs in the entry word114. word32 ends as ~t224.
        int t224 = (state.word32 = (state.word4 = t151
                ^ (state.word4 = t156 & (state.word4 = t210 ^ (state.word4 = word90 | t223)))) ^ t211)
                ^ state.word114;
        state.word114 = t224;
        state.word32 = ~t224;
        int t225 = state.word111 = t156 & (state.word111 = t212 ^ t223);
        // word92 = t223 ^ t164, then XOR t225, masked by ~word97 and XORed with t154. t226 adds
        // the entry word115, which then keeps t226.
        int t226 = (state.word111 = t154
                ^ (state.word111 = (state.word111 = (state.word92 = t223 ^ t164) ^ t225) & ~word97)) ^ state.word115;
        state.word115 = t226;
        int t227 = t133 & ~t226;
        state.word111 = t227;
        state.word94 = ~t66 & t227;
        int t228 = state.word92 = t226 ^ t133;
        int t229 = ~t133 & t226;
        state.word113 = t229;
        int t230 = state.word4 = t229 | t133;
        state.word91 = ~t226;
        int t231 = state.word1 = t133 & t226;
        // word0 = t141 ^ t13 and then XOR t32. That value is masked by word25 and XORed with t31,
        // and t232 adds the entry word116. t232 feeds every one of the chains that follow.
        int t232 = (state.word20 = t31 ^ (state.word20 = word25 & (state.word20 = (state.word0 = t141 ^ t13) ^ t32))) ^ state.word116;
        state.word116 = t232;
        int word117 = state.word117;
        // t233 through t254 combine t232 with cached entry values of word117 through word130.
        // Several of these words are rewritten later, so the locals keep the values these
        // expressions need.
        int t233 = state.word20 = ~word117 & t232;
        int t234 = state.word118;
        int t235 = state.word20 = t233 ^ t234;
        int word119 = state.word119;
        int t236 = state.word24 = ~word119 & t232;
        int word120 = state.word120;
        int t237 = state.word24 = t236 ^ word120;
        int word121 = state.word121;
        int t238 = state.word24 = t237 & ~word121;
        int t239 = state.word122;
        int t240 = state.word24 = t238 ^ t239;
        int t241 = state.word0 = (state.word0 = ~word119 & t232) ^ word119;
        int word123 = state.word123;
        int t242 = state.word0 = t241 | word123;
        int t243 = state.word7 = (state.word7 = t232 & t234) ^ word119;
        int t244 = state.word124;
        int t245 = state.word125 = t232 & t244;
        int word126 = state.word126;
        int t246 = state.word125 = t245 ^ word126;
        int t247 = state.word127 ^= t246;
        int t248 = state.word125 = (state.word125 = ~t234 & t232) ^ word120;
        int t249 = state.word0 = t242 ^ (state.word128 = t232 & t244);
        int word129 = state.word129;
        int t250 = state.word0 = t249 & word129;
        int t251 = state.word130;
        int t252 = state.word128 = t243 ^ (state.word128 = (state.word128 = ~t251 & t232) | word121);
        int t253 = state.word7 = (state.word7 = ~word117 & t232) ^ word126;
        int t254 = state.word131 = (state.word131 = (state.word131 = t232 & t244) ^ word117) | word123;
        // ~state.word132 & t232 reads word132's entry value. The result is XORed with word133 and
        // then word134, both read before they are rewritten below.
        int t255 = (state.word132 = (state.word132 = ~state.word132 & t232) ^ state.word133) ^ state.word134;
        state.word134 = t255;
        // t256 through t280 combine t255 with t54, t55 and the cached word41. Each is written to a
        // scratch word and later mixed with t387 or t114.
        int t256 = t55 ^ (state.word132 = ~t54 & (state.word132 = t255 & t55));
        state.word132 = t256;
        int t257 = state.word23 = t256 ^ t60;
        int t258 = state.word133 = t55 ^ (state.word133 = ~t54 & (state.word133 = t55 & ~t255));
        int t259 = ~t55 & t255;
        state.word135 = t259;
        int t260 = state.word37 = (state.word136 = (state.word136 = ~t54 & t259) ^ t259) ^ t57;
        int t261 = state.word136 = (state.word136 = t54 | t259) ^ t55;
        int t262 = state.word135 = t259 | t54;
        int t263 = state.word137 = (state.word137 = (state.word137 = t255 | t55) ^ t54) & word41;
        int t264 = (state.word138 = ~t54 & t255) ^ t55;
        state.word138 = t264;
        int t265 = state.word139 = t256 ^ (state.word139 = word41 | t264);
        int t266 = state.word132 = (state.word132 = ~word41 & t264) ^ t55;
        int t267 = state.word137 = t263 ^ t264;
        state.word138 = ~t255;
        int t268 = t255 ^ t55;
        state.word140 = t268;
        int t269 = t268 ^ t61;
        state.word13 = t269;
        int t270 = state.word141 = (state.word141 = word41 | t269) ^ t262;
        int t271 = state.word13 = t269 & ~word41;
        int t272 = (state.word135 = t54 | t268) ^ t255;
        state.word135 = t272;
        int t273 = state.word142 = (state.word142 = word41 | t272) ^ t55;
        int t274 = state.word135 = t261 ^ (state.word135 = t272 | word41);
        int t275 = t55 ^ (state.word136 = t54 | t268);
        state.word136 = t275;
        int t276 = state.word40 = t275 ^ (state.word40 = ~word41 & t275);
        int t277 = state.word38 = (state.word136 = t268 ^ t54) ^ t58;
        int t278 = state.word13 = t271 ^ (state.word136 = (state.word136 = ~t54 & t268) ^ t255);
        int t279 = state.word140 = t59 ^ (state.word140 = t268 & word41);
        int t280 = state.word134 = (state.word134 = t255 & ~word41) ^ t258;
        // As with t255, word143's entry value is complemented and ANDed with t232, then XORed with
        // the entry values of word144 and word145. word145 takes t281.
        int t281 = (state.word143 = (state.word143 = ~state.word143 & t232) ^ state.word144) ^ state.word145;
        state.word145 = t281;
        // t282 through t343 combine t281 with t134, t54, t139, t224, word102 and word147. Most of
        // them are folded into the final values of word107, word164, word165, word96, word181 and
        // word183.
        int t282 = state.word143 = t173 ^ (state.word143 = word102 & t281);
        int t283 = state.word144 = t134 & t281;
        int t284 = state.word105 = t169 ^ (state.word105 = t281 | t190);
        int t285 = ~t54 & t281;
        state.word133 = t285;
        int t286 = state.word3 = t285 ^ t134;
        int t287 = state.word136 = (state.word136 = (state.word136 = t134 & t285) ^ t285) & t139;
        int t288 = state.word133 = t191 ^ (state.word133 = t189 & ~t281);
        int t289 = state.word146 = t281 | t187;
        int word147 = state.word147;
        int t290 = state.word146 = ~t289 & word147;
        int t291 = state.word103 = t282 ^ (state.word103 = ~(state.word103 = (state.word100 = t186 ^ t281) ^ t188) & word147);
        int t292 = t189 ^ (state.word143 = t281 | t189);
        state.word143 = t292;
        int t293 = state.word107 = (state.word107 = t292 ^ t192) & word147;
        int t294 = t281 | t54;
        state.word100 = t294;
        int t295 = state.word148 = t139 | (state.word148 = (state.word148 = ~t294 & t134) ^ t294);
        int t296 = state.word136 = t287 ^ t294;
        int t297 = state.word149 = t134 & t294;
        int t298 = state.word150 = t139 | t294;
        int t299 = state.word148 = ~t224 & (state.word148 = t295 ^ (state.word151 = (state.word151 = t134 & t294) ^ t54));
        int t300 = state.word100 = ~t54 & t294;
        int t301 = t173 ^ (state.word151 = t169 & ~t281);
        state.word151 = t301;
        int t302 = state.word152 = ~t301 & word102;
        int t303 = state.word153 = word102 & t301;
        state.word154 = ~t281;
        int t304 = state.word155 = t284 ^ (state.word155 = (state.word155 = t187 ^ (state.word155 = t281 | t189)) & word102);
        int t305 = t189 ^ (state.word105 = t281 | t134);
        state.word105 = t305;
        int t306 = state.word156 = ~t305 & word102;
        int t307 = ~t281 & t54;
        state.word157 = t307;
        int t308 = state.word158 = ~t139 & (state.word158 = t134 & t307);
        int t309 = state.word159 = t286 ^ (state.word159 = t139 | t307);
        int t310 = state.word3 = t134 & t307;
        int t311 = state.word157 = t307 & t139;
        int t312 = state.word160 = ~(state.word160 = t191 & ~t281) & word147;
        int t313 = t281 ^ t54;
        state.word161 = t313;
        int t314 = state.word162 = ~t139 & t313;
        int t315 = (state.word163 = ~t313 & t134) ^ t54;
        state.word163 = t315;
        int t316 = state.word157 = t296 ^ (state.word157 = (state.word157 = t311 ^ t315) | t224);
        int t317 = state.word162 = (state.word162 = (state.word3 = t313 ^ t310) ^ t314) & ~t224;
        int t318 = state.word146 = t118
                | (state.word146 = t290 ^ (state.word3 = (state.word3 = (state.word3 = t173 ^ (state.word3 = t189 & ~t281)) & word102) ^ t301));
        int t319 = t173 & ~t281;
        state.word74 = t319;
        int t320 = state.word153 = t319 ^ t303;
        int t321 = (state.word101 = t281 | t187) ^ t134;
        state.word101 = t321;
        // word164 is written only in this statement: it becomes the chained result XOR its own
        // entry value. The nested writes leave word3, word160 and word146 holding the intermediate
        // values.
        state.word164 = (state.word146 = (state.word160 = (state.word3 = (state.word3 = t321 | word102) ^ t301) ^ t312) ^ t318) ^ state.word164;
        int t322 = state.word152 = t321 ^ t302;
        int t323 = (state.word104 = t189 & ~t281) ^ t134;
        state.word104 = t323;
        int t324 = state.word156 = t323 ^ t306;
        int t325 = state.word107 = t118 | (state.word107 = (state.word104 = t305 ^ (state.word104 = t323 & ~word102)) ^ t293);
        int t326 = t281 & t54;
        state.word104 = t326;
        int t327 = state.word105 = (state.word105 = t135 ^ (state.word105 = t139 | t326)) | t224;
        int t328 = state.word149 = t326 ^ t297;
        int t329 = t134 & t326;
        state.word83 = t329;
        int t330 = state.word101 = t224 | t329;
        int t331 = state.word105 = t329 ^ t327;
        int t332 = state.word83 = t328
                ^ (state.word83 = ~t139 & (state.word83 = (state.word83 = ~t326 & t134) ^ t281));
        int t333 = state.word101 = (state.word149 = (state.word149 = (state.word149 = ~t326 & t134) | t139) ^ t313) ^ t330;
        int t334 = state.word144 = t326 ^ t283;
        int t335 = state.word158 = t309
                ^ (state.word158 = ~t224 & (state.word158 = (state.word149 = (state.word149 = ~t326 & t134) ^ t54) ^ t308));
        int t336 = state.word104 = ~(state.word104 = t300 ^ (state.word104 = ~(state.word104 = t54 & ~t326) & t134)) & t139;
        int t337 = state.word100 = t334 ^ (state.word100 = (state.word100 = (state.word100 = t134 & t281) ^ t281) & ~t139);
        int t338 = (state.word144 = ~t281 & t134) ^ t134;
        state.word144 = t338;
        // word39 becomes t304 ^ (word147 & ~(t292 ^ (~word102 & t338))). word107 is t325 XOR that,
        // XOR the entry value of word119 taken from the cached local, because state.word119 is
        // reassigned further down.
        state.word107 = (state.word107 = t325 ^ (state.word39 = t304
                ^ (state.word39 = word147 & ~(state.word39 = t292 ^ (state.word39 = ~word102 & t338))))) ^ word119;
        // word165 appears only here. It ends as the complement of the chained value XOR word165's
        // entry value. For example, if the two are equal, the XOR is 0 and word165 becomes -1.
        state.word165 = ~(state.word165 = (state.word144 = t291 ^ (state.word144 = (state.word144 = (state.word144 = word147
                & (state.word144 = t288 ^ (state.word144 = word102 & t338))) ^ t324) & ~t118)) ^ state.word165);
        int t339 = state.word108 = t322
                ^ (state.word108 = word147 & ~(state.word108 = (state.word93 = t168 ^ (state.word93 = t169 & ~t281)) ^ t193));
        int t340 = (state.word152 = t134 & t281) ^ t313;
        state.word152 = t340;
        int t341 = state.word148 = (state.word104 = t340 ^ t336) ^ t299;
        int t342 = state.word150 = t337 ^ (state.word150 = (state.word150 = t340 ^ t298) & ~t224);
        int t343 = state.word86 = t332 ^ (state.word86 = (state.word86 = t315 ^ (state.word86 = t340 & ~t139)) | t224);
        state.word96 = (state.word145 = t339 ^ (state.word145 = (state.word145 = t320 ^ (state.word145 = word147
                & (state.word145 = t319 ^ (state.word145 = ~(state.word145 = t191 ^ t281) & word102)))) | t118)) ^ t156;
        // t344 and t345 clear from t232 the bits set in t234 and t239, the entry values of word118
        // and word122. Both words are then overwritten.
        int t344 = state.word118 = t232 & ~t234;
        int t345 = state.word122 = t232 & ~t239;
        int word166 = state.word166;
        int t346 = state.word122 = word129 & ~(state.word122 = t248 ^ (state.word122 = word123 | (state.word122 = t345 ^ word166)));
        int t347 = t232 & ~word166;
        state.word125 = t347;
        int t348 = state.word131 = word129
                & ~(state.word131 = (state.word145 = t232 ^ (state.word145 = ~word121 & t347)) ^ t254);
        int t349 = state.word125 = t347 | word121;
        int t350 = state.word120 = (state.word120 = word119 ^ (state.word120 = t232 & word120)) & word121;
        // From the inside: (t232 & ~word126) ^ word166, OR word121, XOR t235, OR word123, XOR t252
        // gives word119. That value XOR t346 goes into word122, and t351 adds the entry word167.
        // word167 keeps t351 only until it is reused later.
        int t351 = (state.word122 = t346 ^ (state.word119 = t252 ^ (state.word119 = word123
                | (state.word119 = t235 ^ (state.word119 = (state.word119 = (state.word119 = t232 & ~word126) ^ word166) | word121))))) ^ state.word167;
        state.word167 = t351;
        state.word122 = ~t351;
        int t352 = state.word125 = t349 ^ (state.word126 = word126 ^ t232);
        // t232 & ~state.word168 reads word168's entry value. t353 then XORs in the entry values of
        // word169 and word170, and word170 takes t353.
        int t353 = (state.word168 = (state.word168 = t232 & ~state.word168) ^ state.word169) ^ state.word170;
        state.word170 = t353;
        // This block folds t353 and t213 into the values derived from t85 earlier. The block
        // produces the final values of word171, word172, word90 and word173, each XORed with or
        // complemented against its own entry value.
        int t354 = state.word19 = t92 ^ (state.word19 = ~t102 & t353);
        state.word171 = ~(state.word171 = (state.word30 = (state.word30 = t213 & (state.word30 = t94 ^ (state.word30 = ~t90 & t353)))
                ^ (state.word66 = t105 ^ (state.word66 = t353 & t88))) ^ state.word171);
        int t355 = state.word55 = t106 ^ (state.word55 = t353 & t101);
        state.word172 = (state.word16 = t354 ^ (state.word16 = t213 & ~(state.word16 = t93 ^ (state.word16 = t353 & t53))))
                ^ state.word172;
        // word90's final value XORs the cached entry word90 with a value built from t104, t98,
        // t107, t99, t353 and t213. word62 and word15 keep the two halves.
        state.word90 = (state.word15 = (state.word62 = t104 ^ (state.word62 = ~t98 & t353))
                ^ (state.word15 = (state.word15 = t107 ^ (state.word15 = ~t99 & t353)) & t213)) ^ word90;
        state.word173 = ~(state.word173 = (state.word60 = (state.word60 = t213 & ~(state.word60 = t103 ^ (state.word60 = t353 & t95))) ^ t355)
                ^ state.word173);
        // t356 = ((t232 & word174) ^ word175) ^ word176, all entry values, and word176 takes t356.
        // t356 then masks the values derived from t168.
        int t356 = (state.word174 = (state.word174 = t232 & state.word174) ^ state.word175) ^ state.word176;
        state.word176 = t356;
        int t357 = state.word109 = t199 ^ (state.word109 = ~t197 & t356);
        int t358 = state.word45 = (state.word45 = t207 ^ (state.word45 = t356 & t203)) | t351;
        int t359 = state.word77 = ~t351 & (state.word77 = t209 ^ (state.word77 = ~t200 & t356));
        // word166 ends as ~(word166 ^ x), where word166 is the entry value and x is t358 XOR (t208
        // ^ (~t196 & t356)). word45 and word81 keep the intermediate values.
        state.word166 = ~(state.word166 = word166
                ^ (state.word45 = t358 ^ (state.word81 = t208 ^ (state.word81 = ~t196 & t356))));
        int t360 = state.word22 = t204 ^ (state.word22 = ~t172 & t356);
        // word34 ends as the complement of a value built from t357, t122, t202 and t351, XORed
        // with the cached entry word34.
        state.word34 = ~(state.word34 = (state.word69 = t357 ^ (state.word69 = (state.word69 = t122 ^ (state.word69 = t356 & t202)) | t351))
                ^ word34);
        state.word177 = (state.word77 = t359 ^ (state.word68 = t195 ^ (state.word68 = ~t176 & t356))) ^ state.word177;
        state.word178 = (state.word52 = (state.word52 = (state.word52 = t206 ^ (state.word52 = t356 & t179)) | t351) ^ t360)
                ^ state.word178;
        // t361 is word117's entry value XOR (t232 & ~word117). Bitwise, this reduces to word117 |
        // t232. For example, word117 = 1100 and t232 = 1010 give 1100 ^ 0010 = 1110.
        int t361 = word117 ^ (state.word52 = t232 & ~word117);
        state.word52 = t361;
        // The left part is word129 & ~(t240 ^ ((word179 ^ t361) & ~word123)), where word179 starts
        // from its entry value. The right part is t247 ^ ((t350 ^ t361) | word123). t362 is their
        // XOR with the cached word25, and word25 takes t362.
        int t362 = (state.word179 = (state.word179 = word129
                & ~(state.word179 = t240 ^ (state.word179 = (state.word179 ^= t361) & ~word123)))
                ^ (state.word120 = t247 ^ (state.word120 = (state.word120 = t350 ^ t361) | word123))) ^ word25;
        state.word25 = t362;
        // t363 through t386 combine t362 with t213, the cached word41, t136, t114 and t46. These
        // values determine the final word87, word2 and word26 below.
        int t363 = state.word179 = word41 ^ t362;
        int t364 = state.word120 = t136 | (state.word120 = t214 ^ (state.word120 = t362 | t222));
        int t365 = state.word9 = (state.word127 = t214 ^ (state.word127 = t362 | t213)) ^ t220;
        int t366 = t218 & ~t362;
        state.word127 = t366;
        int t367 = state.word14 = t114 | (state.word14 = t366 ^ t217);
        int t368 = state.word24 = t213 ^ (state.word24 = t362 | t218);
        int t369 = state.word117 = t214 & ~t362;
        int t370 = word41 ^ (state.word70 = t362 | t222);
        state.word70 = t370;
        int t371 = state.word22 = t136 | t370;
        int t372 = state.word76 = t114 | (state.word76 = t370 ^ t137);
        int t373 = state.word167 = t114 | (state.word167 = ~t136 & (state.word167 = t215 & ~t362));
        int t374 = state.word79 = t219 ^ (state.word79 = t362 | t213);
        int t375 = state.word59 = (state.word59 = (state.word59 = t218 ^ (state.word59 = t218 & ~t362)) | t136)
                ^ (state.word77 = t213 & ~t362);
        int t376 = state.word77 = (state.word77 = ~t136 & (state.word77 = t213 ^ (state.word77 = t362 | t213))) ^ t369;
        int t377 = t216 ^ (state.word117 = t216 & ~t362);
        state.word117 = t377;
        int t378 = state.word68 = t363 ^ (state.word68 = t136 | t377);
        int t379 = t213 ^ (state.word179 = word41 & ~t362);
        state.word179 = t379;
        int t380 = state.word167 = t373 ^ (state.word120 = t364 ^ t379);
        int t381 = state.word76 = (state.word76 = t372 ^ (state.word179 = (state.word179 = t379 & t136) ^ t366)) & ~t46;
        int t382 = state.word22 = t371 ^ (state.word41 = t218 ^ (state.word41 = t362 | word41));
        state.word76 = ~(state.word76 = (state.word76 = (state.word41 = t376
                ^ (state.word41 = t114 | (state.word41 = t370 ^ (state.word41 = (state.word41 = t362 | t218) & ~t136)))) ^ t381) ^ t232);
        // state.word41 was scratch in the preceding statements; it now ends as the complement of
        // t362. The local word41 still holds the entry value, so the earlier uses are unaffected.
        state.word41 = ~t362;
        int t383 = t215 ^ (state.word77 = t218 & ~t362);
        state.word77 = t383;
        int t384 = state.word95 = (state.word95 = (state.word95 = (state.word95 = t136 | t383) ^ t377) & ~t114) ^ t365;
        int t385 = state.word77 = (state.word77 = (state.word77 = (state.word77 = t383 & ~t136) ^ t374) & ~t114) ^ t378;
        int t386 = t214 ^ (state.word68 = t216 & ~t362);
        state.word68 = t386;
        // word87's final value XORs t142, which was stored in word87 earlier in the method, with
        // t384 and a chain built from t375, t386, t138, t114 and t46.
        state.word87 = (state.word80 = t384
                ^ (state.word80 = (state.word80 = t375 ^ (state.word80 = (state.word80 = t386 ^ t138) | t114)) | t46)) ^ t142;
        // As with word87, word2 ends as a new value XOR t71, the value word2 held since earlier in
        // the method. word14 and word53 keep the intermediate results.
        state.word2 = (state.word14 = t385
                ^ (state.word14 = (state.word14 = (state.word53 = t368 ^ (state.word53 = ~t136 & t386)) ^ t367) & ~t46)) ^ t71;
        // word26 ends as the complement of t380 ^ (...) ^ t40. t40 is word26's earlier value, and
        // word5 and word11 keep the intermediate results.
        state.word26 = ~(state.word26 = (state.word5 = t380 ^ (state.word5 = (state.word5 = t382
                ^ (state.word5 = (state.word5 = (state.word11 = t216 ^ (state.word11 = t362 | t218)) ^ t221) & ~t114)) | t46)) ^ t40);
        // word52 = t352 ^ ((word121 | t361) & ~word123). That value XOR t348 goes into word131,
        // and t387 adds the entry word180. t387 then selects among the t255-derived values.
        int t387 = (state.word131 = (state.word52 = t352 ^ (state.word52 = (state.word52 = word121 | t361) & ~word123)) ^ t348)
                ^ state.word180;
        state.word180 = t387;
        state.word181 = (state.word162 = t343 ^ (state.word162 = t387 | t317)) ^ state.word181;
        int t388 = state.word135 = ~(state.word135 = t257 ^ (state.word135 = ~t274 & t387)) & t114;
        int t389 = state.word139 = (state.word139 = t267 ^ (state.word139 = t387 & t265)) & ~t114;
        int t390 = state.word134 = (state.word134 = t387 & t280) | t114;
        // word88 ends as t341 ^ (t342 | t387) XOR t143, where t143 is word88's entry value read
        // much earlier.
        state.word88 = (state.word150 = t341 ^ (state.word150 = t342 | t387)) ^ t143;
        int t391 = t277 ^ (state.word40 = ~t276 & t387);
        state.word40 = t391;
        // word58 ends as the complement of (t389 ^ t391) ^ t78, where t78 is word58's entry value.
        state.word58 = ~(state.word58 = (state.word139 = t389 ^ t391) ^ t78);
        state.word135 = ~(state.word135 = (state.word135 = t388 ^ t391) ^ word123);
        state.word182 = (state.word134 = (state.word141 = t278 ^ (state.word141 = t387 & t270)) ^ t390) ^ state.word182;
        state.word183 = (state.word157 = t335 ^ (state.word157 = t316 & ~t387)) ^ state.word183;
        state.word184 = (state.word8 = (state.word8 = (state.word142 = t260 ^ (state.word142 = ~t273 & t387)) & ~t114)
                ^ (state.word132 = t279 ^ (state.word132 = ~t266 & t387))) ^ state.word184;
        // word105 ends as ~(t333 ^ (t331 & ~t387) ^ word121), using the entry value of word121
        // from its cached local.
        state.word105 = ~(state.word105 = (state.word105 = t333 ^ (state.word105 = t331 & ~t387)) ^ word121);
        int t392 = t251 ^ (state.word124 = t232 & t244);
        state.word124 = t392;
        int t393 = state.word123 = ~word123 & (state.word130 = t344 ^ (state.word130 = ~word121 & t392));
        // word124 = t253 ^ (t392 | word121), then XOR t393 into word123, then XOR t250 into word0.
        // t394 adds the entry word185, which keeps t394. The remaining statements mix t394 with
        // t129, t133, t226, t228, t65, t66 and t85.
        int t394 = (state.word0 = (state.word123 = (state.word124 = t253 ^ (state.word124 = t392 | word121)) ^ t393) ^ t250)
                ^ state.word185;
        state.word185 = t394;
        // t395 keeps the bits of t129 that t394 lacks. It is used once more when word0 receives
        // its final value below.
        int t395 = state.word0 = t129 & ~t394;
        int t396 = state.word1 = (state.word1 = t133 ^ (state.word1 = t231 & ~t394)) & t66;
        int t397 = t65 & t394;
        state.word123 = t397;
        state.word124 = t85 & ~(state.word124 = t129 & (state.word124 = ~t66 & t397));
        int t398 = state.word7 = t133 ^ (state.word7 = t230 & ~t394);
        int t399 = t66 | t394;
        state.word121 = t399;
        int t400 = state.word130 = ~t129 & t399;
        state.word121 = t399 | t129;
        int t401 = state.word118 = ~(state.word118 = t229 ^ (state.word118 = t133 & ~t394)) & t66;
        int t402 = state.word116 = t356 & ~(state.word116 = t228 ^ (state.word116 = (state.word116 = t133 ^ (state.word116 = t226 & ~t394)) | t66));
        int t403 = t228 ^ (state.word101 = t394 | t133);
        state.word101 = t403;
        int t404 = state.word8 = t398 ^ (state.word8 = ~t66 & t403);
        int t405 = (state.word1 = t396 ^ t403) ^ t402;
        state.word116 = t405;
        int t406 = t65 & ~t394;
        state.word1 = t406;
        state.word0 = t395 ^ (state.word101 = (state.word101 = ~t66 & t406) ^ t397);
        state.word101 = t129 & t406;
        state.word72 = (state.word72 = (state.word72 = t85 & (state.word72 = (state.word7 = ~t66 & t406) ^ t130)) ^ t400) & ~word35;
        state.word1 = (state.word1 = t406 ^ t66) ^ t129;
        int t407 = state.word130 = t133 ^ (state.word130 = t394 | t228);
        int t408 = state.word7 = (state.word7 = t227 ^ (state.word7 = t394 | t133)) & ~t66;
        int t409 = state.word132 = t356
                & (state.word132 = t228 ^ (state.word132 = ~(state.word132 = t133 ^ (state.word132 = t394 | t226)) & t66));
        state.word140 = t397 ^ (state.word140 = ~t66 & t394);
        state.word132 = (state.word111 = t407 ^ (state.word111 = (state.word111 = t227 & ~t394) | t66))
                ^ t409;
        int t410 = t226 ^ (state.word92 = t394 | t228);
        state.word92 = t410;
        int t411 = (state.word7 = t356 & (state.word7 = t410 ^ t408)) ^ t404;
        state.word7 = t411;
        // word186 appears only here: ((t411 & t69) ^ t405) XOR its own entry value. word8 keeps
        // the intermediate result.
        state.word186 = (state.word8 = (state.word8 = t411 & t69) ^ t405) ^ state.word186;
        // word56 ends as (t405 ^ (t69 | t411)) XOR its entry value, read from the local cached
        // before word56 was ever used.
        state.word56 = (state.word7 = t405 ^ (state.word7 = t69 | t411)) ^ word56;
        state.word118 = t356 & ~(state.word118 = t410 ^ t401);
        state.word92 = t66 | t394;
        // This is the last write of the method. word7 ends as the complement of t394, replacing
        // the scratch values just above, which are kept in t411 and already consumed.
        state.word7 = ~t394;
    }
}
