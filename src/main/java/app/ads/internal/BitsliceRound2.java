/*
 * Applies one fixed, straight-line Boolean transform to the fields of a shared KeccakState each
 * time onKeysReady is called. Every int field holds 32 independent bit lanes, so each AND, OR, XOR
 * and NOT acts on all lanes at once. BitsliceRound2 keeps the state reference passed to its
 * constructor. The callback reads current field values, computes more than four hundred
 * intermediates and writes results back into the same object. Many fields serve first as inputs,
 * then as scratch and finally as outputs, so the order of every read and write inside the method
 * carries meaning; there are no branches or loops.
 */
package app.ads.internal;

// Boolean round over the bitsliced state words: every word is combined with
// XOR, AND, OR and NOT and written back into the shared state.
public final class BitsliceRound2 implements ByteArrayCallback {

    /**
     * Held by reference and mutated in place, so every holder of the same KeccakState sees the new
     * field values once onKeysReady returns.
     */
    public final KeccakState s;

    /**
     * Only stores the state reference; no work happens until onKeysReady, which can run repeatedly
     * and reapplies the transform to whatever the state holds at that moment.
     */
    public BitsliceRound2(KeccakState state, KeccakConfig config) {
        this.s = state;
    }

    // The byte arrays are not read; the round works on the state alone.
    @Override
    public final void onKeysReady(byte[] left, byte[] right) {
        // Every s.wordN below addresses this one instance; the locals named wordN are snapshots of
        // entry values, taken before the matching field is overwritten.
        KeccakState s = this.s;
        // word0 and word1 are never stored to, so these snapshots stay equal to the fields for the
        // whole call; word1 returns as a mask near the end of the method.
        int word0 = s.word0;
        int word1 = s.word1;
        // With word0 = 1100 and word1 = 1010 in four lanes: t0 = 1000, t1 = 0010, t2 = ~0010 &
        // 1010 = 1000, t3 = 1110. t2 always equals word0 & word1, because ~(~a & b) & b reduces to
        // a & b. The stores into word2 to word5 are scratch that later steps replace; the values
        // that matter travel on in t0 to t3.
        int t0 = s.word2 = word0 & word1;
        int t1 = ~word0 & word1;
        s.word3 = t1;
        int t2 = s.word4 = ~t1 & word1;
        int t3 = s.word5 = word0 | word1;
        int word6 = s.word6;
        int word7 = s.word7;
        // word6 becomes word6 ^ word7, for example 1100 ^ 1010 = 0110; the local word7 keeps the
        // entry value for the XOR that produces the field's final value much later.
        int t4 = word6 ^ word7;
        s.word6 = t4;
        // The compound s.word8 ^= t4 runs before s.word9 is read, so word9 becomes (word8 ^ t4) ^
        // word9 with word9 still at its entry value.
        int t5 = s.word9 = (s.word8 ^= t4) ^ s.word9;
        int word10 = s.word10;
        // Nested stores to one field run inside-out: word9 first takes t5 & ~word10, then is
        // overwritten by that value XOR word11, so only the outer store survives. word12 is read
        // after both and still holds its entry value.
        int t6 = s.word12 = (s.word9 = (s.word9 = t5 & ~word10) ^ s.word11) ^ s.word12;
        // XOR cascade: word14 ^= t4, then word13 ^= new word14, word15 ^= new word13, and t7 = new
        // word15 ^ word16. With t4 = 0110, word14 = 0011, word13 = 1001, word15 = 0000, word16 =
        // 1010, this gives word14 = 0101, word13 = 1100, word15 = 1100, t7 = 0110.
        int t7 = (s.word15 = (s.word13 = (s.word14 = t4 ^ s.word14) ^ s.word13) ^ s.word15) ^ s.word16;
        s.word16 = t7;
        int word17 = s.word17;
        // word15 loses the cascade value here; t7, kept in word16 and a local, is the copy that
        // later steps use as a mask.
        int t8 = s.word15 = ~word17 & t7;
        int word18 = s.word18;
        // word20 is read on the next step and only afterwards reused as scratch. The same rule
        // holds throughout: a field's entry value has to be consumed before its first store, so
        // moving a read below a write changes the result.
        int t9 = s.word19 = ~s.word19 & word18;
        int t10 = s.word19 = s.word20 ^ t9;
        int t11 = s.word21;
        int t12 = s.word20 = ~word18 & t11;
        int t13 = s.word22;
        int t14 = s.word20 = t12 ^ t13;
        int word23 = s.word23;
        int t15 = s.word20 = t14 & word23;
        int t16 = s.word24 = ~s.word24 & word18;
        int t17 = s.word24 = s.word25 ^ t16;
        // word22 ends as ((entry word22 & word18) ^ word26) & word23; t13 preserves the entry
        // word22, and word26 is read here before any step has written it.
        int t18 = s.word22 = (s.word22 = (s.word22 = t13 & word18) ^ s.word26) & word23;
        int t19 = s.word27 &= word18;
        int t20 = (s.word27 = s.word28 ^ t19) ^ t18;
        s.word22 = t20;
        // Snapshot needed because the field word29 later receives a new value that is XORed with
        // this entry value.
        int word29 = s.word29;
        int t21 = s.word27 = word29 | t20;
        int t22 = s.word22 = t20 & word29;
        int t23 = s.word30 = ~s.word30 & word18;
        int t24 = (s.word30 = s.word31 ^ t23) ^ t15;
        s.word20 = t24;
        int t25 = s.word32;
        int t26 = s.word30 = ~t25 & word18;
        // word33 is still at its entry value here; it becomes scratch only after t27 is formed.
        int t27 = t10 ^ (s.word30 = ~(s.word30 = s.word33 ^ t26) & word23);
        s.word30 = t27;
        // t28 = ((~word29 & t27) ^ t24) ^ word34 and replaces word34. From here t28 combines with
        // word10, word36, word37 and word40 in a long block whose results flow into t58, t67 and
        // t68.
        int t28 = (s.word19 = (s.word19 = ~word29 & t27) ^ t24) ^ s.word34;
        s.word34 = t28;
        int t29 = s.word19 = t28 ^ word10;
        // word35 ^= t29 reads the entry word35 before XOR, and t30 keeps the result because the
        // field is reused as scratch further down.
        int t30 = s.word35 ^= t29;
        int t31 = t28 | word10;
        s.word19 = t31;
        int word36 = s.word36;
        int t32 = s.word33 = ~t31 & word36;
        int word37 = s.word37;
        int t33 = s.word33 = ~t32 & word37;
        int t34 = s.word38;
        int t35 = s.word33 = t33 ^ t34;
        int t36 = t28 ^ word36;
        s.word31 = t36;
        int t37 = ~t28 & word10;
        s.word28 = t37;
        int t38 = s.word26 = ~word37 & t37;
        int word40 = s.word40;
        int t39 = s.word26 = t38 & word40;
        int t40 = s.word39 ^= t37;
        int t41 = s.word25 = word36 & t37;
        // The innermost read of word41 sees its entry value, since no earlier step touched that
        // field; the store into word13 inside is scratch, replaced shortly after by t45.
        int t42 = s.word41 = t35 ^ (s.word41 = ~(s.word41 = (s.word13 = ~t37 & word36) ^ s.word41) & word40);
        int t43 = s.word33 = word36 & t37;
        int t44 = s.word28 = word36 & t37;
        int t45 = t28 & word10;
        s.word13 = t45;
        int t46 = s.word33 = (s.word33 = t43 ^ t45) & ~word37;
        // word14 and word13 are each assigned several times within one expression; evaluation is
        // innermost first, and only the outermost stores, t47 and t48, remain in the fields.
        int t47 = s.word14 = t34 ^ (s.word14 = (s.word14 = (s.word14 = word36 & t45) ^ t31) | word37);
        int t48 = s.word13 = ~(s.word13 = (s.word13 = (s.word13 = (s.word13 = word36 & t45) ^ t28) | word37) ^ s.word42)
                & word40;
        int t49 = s.word43 ^ t28;
        s.word43 = t49;
        int t50 = s.word42 = (s.word42 = ~word37 & t49) & word40;
        int t51 = s.word38 = ~word37 & t49;
        int t52 = t28 & ~word10;
        s.word19 = t52;
        int t53 = word10 | t52;
        s.word6 = t53;
        int t54 = s.word38 = t47 ^ (s.word38 = (s.word38 = (s.word25 = t41 ^ t53) ^ t51) & word40);
        int t55 = s.word13 = t48 ^ (s.word14 = (s.word14 = ~word37 & t53) ^ t36);
        int t56 = s.word44 = t40 ^ (s.word44 = ~(s.word44 ^= t53) & word40);
        int word45 = s.word45;
        int t57 = s.word44 = ~t56 & word45;
        // t58 is formed from a t36/t39 chain masked by word45 and XORed with t42 and the entry
        // word46, and it replaces word46; t58, t6 and t7 then serve as the main masks for the next
        // block.
        int t58 = (s.word26 = (s.word26 = (s.word26 = (s.word6 = t36 ^ (s.word6 = (s.word6 = t53 & word36) & word37))
                ^ t39) & word45) ^ t42) ^ s.word46;
        s.word46 = t58;
        // With t6 = 1100 and t58 = 1010: t59 = 0100, t60 = 1110, t61 = 0101 & 1110 = 0100, t62 =
        // 0110, t63 = 1000, t64 = 0111 & 1010 = 0010. t61 always equals t59, since ~t58 & (t58 |
        // t6) reduces to t6 & ~t58.
        int t59 = s.word26 = t6 & ~t58;
        int t60 = t58 | t6;
        s.word41 = t60;
        int t61 = s.word6 = ~t58 & t60;
        int t62 = s.word31 = t6 ^ t58;
        int t63 = t6 & t58;
        s.word39 = t63;
        int t64 = ~t63 & t58;
        s.word14 = t64;
        int t65 = s.word25 = t7 & ~t58;
        int t66 = s.word9 = t58 | t7;
        s.word11 = t7 & ~t58;
        // Inner stores to word8, word33 and word47 are scratch; the outer result is XORed with the
        // entry word48 and written back, and t67 carries it onward.
        int t67 = s.word48 = (s.word47 = (s.word47 = ~(s.word47 = (s.word33 = (s.word8 = ~t52 & word36) ^ t46)
                ^ s.word47) & word45) ^ t55) ^ s.word48;
        int t68 = (s.word42 = t54 ^ (s.word42 = ~(s.word42 = (s.word28 = t49
                ^ (s.word28 = (s.word28 = t52 ^ t44) & word37)) ^ t50) & word45)) ^ s.word49;
        s.word49 = t68;
        // word50 is never stored to, so the snapshot and the field agree for the whole method; it
        // masks t68 in three ways for later use.
        int word50 = s.word50;
        int t69 = s.word42 = ~word50 & t68;
        int t70 = s.word38 = ~word50 & t68;
        int t71 = s.word28 = t68 & word50;
        int t72 = s.word51 = (s.word44 = t57
                ^ (s.word43 = t30 ^ (s.word43 = ~(s.word43 = (s.word43 = (s.word43 = word36 & t52) ^ t52) & word37) & word40)))
                ^ s.word51;
        // t73, written into word52, is a selector that the following steps combine with word53,
        // word54, word55 and word61.
        int t73 = (s.word30 = t24 ^ (s.word30 = word29 & ~t27)) ^ s.word52;
        s.word52 = t73;
        int word53 = s.word53;
        int t74 = s.word30 = word53 & t73;
        int word54 = s.word54;
        int t75 = ~t73 & word54;
        s.word20 = t75;
        int t76 = s.word44 = word53 & t75;
        int word55 = s.word55;
        int t77 = s.word44 = ~word55 & t76;
        // word56, word57, word59, word60 and word62 to word68 are first read around here at their
        // entry values; each such read precedes that field's first store.
        int t78 = s.word56 = ~t73 & s.word56;
        int t79 = s.word57;
        int t80 = s.word56 = t78 ^ t79;
        int t81 = s.word58 = t79 ^ (s.word58 &= t73);
        int t82 = word54 ^ t73;
        s.word57 = t82;
        int t83 = s.word59 ^ t82;
        s.word59 = t83;
        int t84 = s.word43 = ~t83 & word55;
        int t85 = s.word35 = word53 & t82;
        int t86 = s.word19 = word53 & t82;
        int t87 = s.word47 = (s.word47 = (s.word47 = (s.word47 = word53 & t82) ^ t75) & word55) ^ s.word60;
        int word61 = s.word61;
        int t88 = s.word47 = ~t87 & word61;
        int t89 = (s.word57 = ~t82 & word53) ^ word54;
        s.word57 = t89;
        int t90 = s.word43 = t84 ^ t89;
        // (~t73 & word53) ^ t73 equals t73 | word53; for t73 = 0101 and word53 = 0011 it gives
        // (1010 & 0011) ^ 0101 = 0010 ^ 0101 = 0111.
        int t91 = s.word60 = (s.word60 = ~t73 & word53) ^ t73;
        int t92 = s.word62 = ~s.word62 & t73;
        int t93 = s.word62 = s.word63 ^ t92;
        int t94 = s.word64 = ~s.word64 & t73;
        int t95 = s.word65;
        int t96 = s.word66 = (s.word64 = t81 ^ (s.word64 = (s.word64 = t94 ^ t95) & word61))
                ^ s.word66;
        int t97 = (s.word67 = t80 ^ (s.word67 = (s.word67 = t95 ^ (s.word67 = ~t73 & s.word67)) & word61))
                ^ s.word68;
        s.word68 = t97;
        // t97 holds the value just written into word68 and is reused far below as the OR or
        // AND-NOT mask in the t234 and t313 blocks.
        int t98 = s.word67 = t97 | t64;
        int t99 = s.word56 = t97 | word50;
        int t100 = t73 | word54;
        s.word65 = t100;
        int t101 = s.word69 ^ t100;
        s.word69 = t101;
        int t102 = s.word70 ^= t101;
        int t103 = s.word44 = (s.word44 = t101 ^ t77) & word61;
        int t104 = (s.word69 = word53 & t100) ^ t75;
        s.word69 = t104;
        int t105 = s.word64 = t104 & word55;
        int t106 = s.word35 = t90
                ^ (s.word35 = ~(s.word35 = (s.word35 = ~(s.word35 = t85 ^ t100) & word55) ^ t89) & word61);
        int word71 = s.word71;
        int t107 = s.word35 = t106 & ~word71;
        int t108 = ~t73 & t100;
        s.word43 = t108;
        int t109 = s.word58 = ~(s.word58 = ~t108 & word53) & word55;
        int t110 = s.word63 = ~(s.word63 = (s.word63 = (s.word63 = t75 ^ (s.word63 = ~t108 & word53)) & ~word55)
                ^ t104) & word61;
        // word72 ^= t108 reads the entry word72 before it is combined with word55 and t83.
        int t111 = s.word72 = t83 ^ (s.word72 = (s.word72 ^= t108) | word55);
        int t112 = ~word54 & t73;
        s.word59 = t112;
        int t113 = s.word69 = word53 & t112;
        // The new word29 is t114 XOR the entry value saved in the local word29; t114 is reused
        // near the end as the OR mask on the word70, word10 and word71 outputs.
        int t114 = s.word29 = (s.word35 = t107 ^ (s.word59 = t111 ^ (s.word59 = (s.word59 = (s.word59 = ~(s.word59 = t108
                ^ (s.word59 = t112 & word53)) & word55) ^ t89) & word61))) ^ word29;
        // word73 ends as its chi-like chain XOR the entry word18 from the local, since the word18
        // field is overwritten later.
        s.word73 = (s.word73 = t93 ^ (s.word73 = ~(s.word73 = (s.word73 = ~s.word73 & t73) ^ s.word74) & word61))
                ^ word18;
        int t115 = s.word75 = ~(s.word75 = (s.word75 &= t73) ^ s.word76) & word61;
        int t116 = s.word76 = word53 & t73;
        int t117 = (s.word75 = t115 ^ (s.word77 = (s.word77 = ~s.word77 & t73) ^ s.word78)) ^ s.word79;
        s.word79 = t117;
        int t118 = s.word80;
        // Each result in this run mixes t117 with word0, word1, t118 or t121 through one AND, OR
        // or XOR. With t117 = 1100, word1 = 1010 and t0 = 1000: t123 = t0 ^ (word1 & ~t117) = 1000
        // ^ 0010 = 1010.
        int t119 = s.word75 = word0 ^ (s.word75 = t117 | t118);
        int t120 = s.word5 = t117 | t3;
        int t121 = s.word81;
        int t122 = s.word5 = t120 ^ t121;
        int t123 = s.word77 = t0 ^ (s.word77 = word1 & ~t117);
        int t124 = s.word78 = (s.word78 = t117 | t1) ^ t121;
        int t125 = s.word62 = t2 ^ (s.word62 = ~t117 & t121);
        int t126 = s.word4 = word0 ^ (s.word4 = t117 | word0);
        int t127 = s.word74 = ~t117 & t118;
        int t128 = s.word35 = t121 ^ t117;
        int t129 = s.word59 = t0 ^ (s.word59 = word0 & ~t117);
        int t130 = s.word2 = t1 & ~t117;
        int t131 = s.word72 = word1 & ~t117;
        int t132 = s.word57 = t117 | t121;
        int t133 = s.word43 = word0 ^ (s.word43 = word0 & ~t117);
        int t134 = s.word80 = (s.word80 = ~t117 & t118) ^ t121;
        int t135 = s.word81 = word0 ^ (s.word81 = word1 & ~t117);
        int t136 = s.word20 = word0 & ~t117;
        int t137 = s.word13 = t117 | word1;
        int t138 = word54 & t73;
        s.word33 = t138;
        int t139 = ~t138 & t73;
        s.word8 = t139;
        // word82 ^= t139 uses the entry word82 as the first input of this chain; the field then
        // holds scratch until the t150 expression rewrites it.
        int t140 = s.word82 = (s.word82 = t74 ^ (s.word82 = ~(s.word82 ^= t139) & word55)) & word61;
        int t141 = s.word58 = ~(s.word58 = (s.word69 = t139 ^ t113) ^ t109) & word61;
        int t142 = s.word69 = (s.word69 = (s.word69 = (s.word69 = t86 ^ (s.word69 = t138 & word55)) & word61)
                ^ t102) | word71;
        int t143 = s.word76 = (s.word76 = t116 ^ t138) | word55;
        int t144 = t138 ^ word53;
        s.word70 = t144;
        int t145 = s.word47 = (s.word47 = (s.word76 = t143 ^ t144) ^ t88) | word71;
        int t146 = s.word83 = (s.word69 = (s.word44 = t103 ^ (s.word70 = t144 ^ word55)) ^ t142) ^ s.word83;
        int t147 = s.word69 = ~word55 & t138;
        int t148 = t100 ^ (s.word33 = word53 & t138);
        s.word33 = t148;
        int t149 = s.word84 = (s.word47 = (s.word63 = (s.word69 = t147 ^ t148) ^ t110) ^ t145) ^ s.word84;
        // t150 merges two chains built from t141, t148, t105, t91 and t140 with the entry word85,
        // then replaces word85; t151 to t153 combine it with t67.
        int t150 = (s.word82 = (s.word58 = t141 ^ (s.word64 = t148 ^ t105))
                ^ (s.word82 = (s.word82 = (s.word64 = t91 ^ (s.word64 = ~t73 & word55)) ^ t140) & ~word71))
                ^ s.word85;
        s.word85 = t150;
        int t151 = s.word82 = t67 | t150;
        int t152 = s.word58 = ~t67 & t150;
        int t153 = s.word64 = t67 | t150;
        // t25 and t11 are entry copies of word32 and word21; both fields have been or will be
        // overwritten, so the locals are the only trustworthy sources here.
        int t154 = t17 ^ (s.word21 = word23 & ~(s.word21 = t25 ^ (s.word21 = word18 & t11)));
        s.word21 = t154;
        int t155 = (s.word22 = t154 ^ t22) ^ s.word86;
        s.word86 = t155;
        int word87 = s.word87;
        int t156 = t155 ^ word87;
        s.word22 = t156;
        int word88 = s.word88;
        int t157 = s.word24 = word88 & t156;
        int word89 = s.word89;
        int t158 = s.word32 = t156 | word89;
        // (~t156 & word88) ^ t156 equals t156 | word88, so t159 = ~word89 & (t156 | word88); for
        // t156 = 0101, word88 = 0011, word89 = 0110 it yields 1001 & 0111 = 0001.
        int t159 = s.word18 = ~word89 & (s.word18 = (s.word18 = ~t156 & word88) ^ t156);
        int t160 = s.word60 = (s.word60 = word88 & t156) ^ word87;
        int word90 = s.word90;
        int t161 = s.word60 = t160 & word90;
        int t162 = t156 ^ word88;
        s.word22 = t162;
        int t163 = ~t155 & word87;
        s.word33 = t163;
        int t164 = s.word47 = (s.word47 = (s.word47 = word88 & t163) ^ word87) | word89;
        int t165 = s.word63 = (s.word63 = word88 & t163) & ~word89;
        int t166 = s.word24 = (s.word24 = t157 ^ t163) & ~word89;
        int t167 = ~word87 & t155;
        s.word33 = t167;
        int t168 = word88 & t167;
        s.word69 = t168;
        int t169 = s.word65 = ~(s.word65 = (s.word65 = word89 & t168) ^ t168) & word90;
        int t170 = s.word63 = (s.word63 = t165 ^ t168) & word90;
        int t171 = s.word44 = word88 & t167;
        int t172 = s.word33 = t167 & word88;
        int t173 = s.word70 = ~t155 & word88;
        int t174 = t155 | word87;
        s.word76 = t174;
        int t175 = s.word47 = (s.word19 = word88 & t174) ^ t164;
        int t176 = ~t174 & word88;
        s.word19 = t176;
        int t177 = s.word63 = (s.word8 = (s.word8 = word89 | t176) ^ t162) ^ t170;
        int t178 = ~word87 & t174;
        s.word8 = t178;
        int t179 = s.word24 = (s.word24 = ~(s.word24 = (s.word44 = t171 ^ t178) ^ t166) & word90) ^ t175;
        int t180 = s.word70 = ~(s.word70 = t178 ^ t173) & word89;
        // word91 &= t155 reads the entry value; the result is XORed with the entry word92 and
        // word93 to give t181, which replaces word93.
        int t181 = (s.word91 = (s.word91 &= t155) ^ s.word92) ^ s.word93;
        s.word93 = t181;
        int t182 = ~t7 & t181;
        s.word91 = t182;
        // Every value in this run uses only t7, t58 and t181. For example, word94 ends as (~t58 &
        // t181) ^ t181, equal to t58 & t181: with t58 = 1010 and t181 = 0110 it gives 0100 ^ 0110
        // = 0010.
        int t183 = s.word92 = ~t58 & t182;
        s.word91 = t182 ^ t58;
        int t184 = t7 & t181;
        s.word47 = t184;
        s.word25 = (s.word44 = ~t184 & t181) ^ t65;
        s.word44 = t184 ^ t58;
        s.word30 = t184 ^ (s.word30 = ~t58 & t184);
        s.word47 = (s.word47 = t58 | t181) ^ t7;
        s.word92 = (s.word94 = ~t181 & t7) ^ t183;
        s.word94 = (s.word94 = ~t58 & t181) ^ t181;
        int t185 = t7 ^ t181;
        s.word95 = t185;
        int t186 = s.word96 = ~t58 & t185;
        int t187 = t181 | t7;
        s.word97 = t187;
        s.word9 = t187 ^ t66;
        s.word98 = (s.word98 = ~t58 & t187) ^ t181;
        s.word96 = t187 ^ t186;
        s.word97 = t58 | t181;
        s.word99 = t185 ^ (s.word99 = t58 | t181);
        int t188 = (s.word95 = ~t155 & word88) ^ t155;
        s.word95 = t188;
        int t189 = s.word70 = t188 ^ t180;
        int t190 = s.word100 = (s.word100 = word89 & t188) ^ t188;
        int t191 = s.word95 = (s.word95 = ~(s.word95 = (s.word95 = t188 | word89) ^ t176) & word90) ^ t189;
        int word101 = s.word101;
        int t192 = (s.word95 = (s.word95 = t191 & word101) ^ t179) ^ s.word102;
        s.word102 = t192;
        int t193 = s.word64 = t192 | t153;
        // t194 is built from the entry word103, word104 and word105 with t155; it replaces
        // word105, and word17 masks the copies that follow.
        int t194 = (s.word103 = (s.word103 = ~s.word103 & t155) ^ s.word104) ^ s.word105;
        s.word105 = t194;
        int t195 = t7 & t194;
        s.word103 = t195;
        s.word104 = t195 ^ (s.word104 = ~word17 & t195);
        int t196 = s.word103 = t146 & t194;
        int t197 = s.word95 = word17 | t194;
        int t198 = s.word24 = word17 | t194;
        s.word95 = (s.word70 = ~t194 & t7) ^ t197;
        int t199 = s.word70 = t7 & t194;
        int t200 = s.word19 = ~word17 & t194;
        int t201 = ~t155 & word88;
        s.word107 = t201;
        int t202 = s.word106 = ~(s.word106 = t190
                ^ (s.word106 = (s.word106 = (s.word106 = ~t201 & word89) ^ t155) & word90)) & word101;
        // t203 combines t177, t159, t168 and t201 masked by word89, word90 and word101, XORed with
        // the entry word108; it then drives the t146 and t72 products below.
        int t203 = (s.word107 = t177 ^ (s.word107 = (s.word107 = t159
                ^ (s.word107 = ~(s.word107 = t168 ^ (s.word107 = ~word89 & t201)) & word90)) & word101)) ^ s.word108;
        s.word108 = t203;
        int word109 = s.word109;
        int t204 = s.word107 = word109 ^ t203;
        int word110 = s.word110;
        int t205 = s.word63 = ~word110 & t204;
        int t206 = s.word18 = t146 & t203;
        int t207 = t194 ^ t203;
        s.word69 = t207;
        int t208 = s.word100 = t207 ^ t146;
        int t209 = s.word111 = (s.word111 = t146 & ~t207) ^ t194;
        int t210 = s.word112 = t203 | word109;
        int t211 = s.word113 = word110 | t203;
        int t212 = ~t194 & t203;
        s.word114 = t212;
        int t213 = s.word18 = t206 ^ t212;
        int t214 = s.word115 = (s.word115 = t146 & t212) ^ t203;
        // t72 gates several products here; t215, t223, t224, t225 and t229 are read again once
        // t383 is known.
        int t215 = s.word116 = t72 & (s.word116 = (s.word116 = t146 & ~t212) ^ t194);
        int t216 = s.word117 = ~t212 & t203;
        int t217 = s.word118 = t146 & (s.word118 = t194 & t203);
        int t218 = ~t203 & t194;
        s.word119 = t218;
        int t219 = s.word120 = (s.word120 = t146 & ~t218) ^ t207;
        int t220 = s.word121 = t146 & ~t218;
        int t221 = t203 | t218;
        s.word122 = t221;
        int t222 = s.word123 = t146 & t221;
        int t223 = s.word122 = t72 & (s.word122 = (s.word122 = t146 & t221) ^ t212);
        int t224 = s.word124 = t72 & ~(s.word124 = t146 & t218);
        int t225 = s.word125 = t72 & ~(s.word125 = (s.word125 = t146 & t218) ^ t218);
        int t226 = s.word126 = (s.word126 = t146 & ~t218) ^ t218;
        int t227 = s.word127 = (s.word127 = t146 & t218) ^ t207;
        int t228 = s.word69 = t216 ^ (s.word69 = t146 & t218);
        int t229 = s.word117 = t72 & (s.word117 = (s.word117 = t146 & t203) ^ t203);
        int t230 = t194 | t203;
        s.word128 = t230;
        int t231 = s.word121 = t220 ^ t230;
        int t232 = s.word128 = (s.word128 = t146 & ~t230) ^ t203;
        int t233 = s.word129 &= t155;
        // t234 replaces word131 and is combined with word50, t97 and t68 into the many
        // intermediates that the t374 step selects between.
        int t234 = (s.word129 = s.word130 ^ t233) ^ s.word131;
        s.word131 = t234;
        int t235 = s.word57 = t134 ^ (s.word57 = t234 | t132);
        int t236 = ~word50 & t234;
        s.word129 = t236;
        // (~t97 & t236) ^ t236 equals t97 & t236; with t97 = 1010 and t236 = 0110 it gives 0100 ^
        // 0110 = 0010.
        int t237 = (s.word130 = ~t97 & t236) ^ t236;
        s.word130 = t237;
        int t238 = s.word132 = t237 | t68;
        int t239 = s.word129 = t68 & ~(s.word129 = (s.word129 = t236 | t97) ^ t234);
        int t240 = s.word20 = t68 & (s.word20 = t119 ^ (s.word20 = ~t136 & t234));
        int t241 = t134 ^ (s.word4 = ~t126 & t234);
        s.word4 = t241;
        int t242 = s.word20 = t240 ^ t241;
        int t243 = s.word75 = (s.word75 = t124 ^ (s.word75 = ~word0 & t234)) ^ t68;
        int t244 = s.word133 = t128 ^ (s.word133 = t137 & ~t234);
        int t245 = s.word13 = t127 ^ (s.word13 = t234 & t137);
        int t246 = s.word77 = t244 ^ (s.word77 = t68 | (s.word77 = t1 ^ (s.word77 = t123 & t234)));
        int t247 = s.word35 = ~t68 & (s.word35 = t130 ^ (s.word35 = t234 & t128));
        int t248 = s.word2 = (s.word2 = t234 | t68) ^ t237;
        // word45 ends as the t245/t242 chain, masked by t192, XORed with its entry value from the
        // local; t249 carries it into the t336 and t389 products.
        int t249 = s.word45 = (s.word81 = (s.word81 = (s.word81 = t245
                ^ (s.word81 = (s.word81 = t135 & t234) | t68)) | t192) ^ t242) ^ word45;
        int t250 = word50 & t234;
        s.word81 = t250;
        int t251 = s.word20 = ~t97 & t250;
        int t252 = s.word13 = ~t97 & t250;
        int t253 = s.word133 = t237 ^ (s.word133 = ~t68 & (s.word133 = ~t97 & t250));
        int t254 = s.word130 = ~t97 & t250;
        int t255 = t234 ^ word50;
        s.word3 = t255;
        int t256 = s.word20 = (s.word20 = t251 ^ t255) & t68;
        int t257 = s.word134 = ~t97 & t255;
        int t258 = s.word129 = (s.word135 = t255 ^ t97) ^ t239;
        int t259 = s.word135 = t127 ^ (s.word135 = t133 & t234);
        int t260 = s.word43 = (s.word43 = (s.word43 = (s.word43 = t122 ^ (s.word43 = t133 & t234)) | t68) ^ t259)
                & ~t192;
        int t261 = ~t234 & word50;
        s.word135 = t261;
        // t262 = ~t261 & word50 reduces to t234 & word50, the same bits as t250. With t234 = 0110
        // and word50 = 0011: t261 = 1001 & 0011 = 0001 and t262 = 1110 & 0011 = 0010 = t250.
        int t262 = ~t261 & word50;
        s.word5 = t262;
        int t263 = s.word56 = t262 ^ t99;
        int t264 = t252 ^ t262;
        s.word13 = t264;
        int t265 = s.word74 = ~t264 & t68;
        int t266 = s.word42 = t264 ^ t69;
        int t267 = s.word20 = (s.word13 = (s.word13 = t97 | t262) ^ t255) ^ t256;
        int t268 = s.word13 = t263 ^ (s.word13 = ~(s.word13 = (s.word13 = t97 | t262) ^ word50) & t68);
        int t269 = (s.word5 = t262 | t97) ^ t250;
        s.word5 = t269;
        int t270 = s.word28 = t269 ^ t71;
        int t271 = (s.word81 = ~t97 & t261) ^ word50;
        s.word81 = t271;
        int t272 = s.word56 = (s.word56 = t68 | t271) ^ word50;
        int t273 = s.word81 = t271 & t68;
        int t274 = s.word38 = (s.word136 = t261 ^ t97) ^ t70;
        int t275 = (s.word136 = t97 | t261) ^ t255;
        s.word136 = t275;
        int t276 = s.word3 = t149 | (s.word3 = t68 & t275);
        int t277 = s.word81 = t275 ^ t273;
        // word61 receives t260 XOR the t62 chain XOR its entry value; the inner word43 and word62
        // stores are scratch.
        int t278 = s.word61 = (s.word43 = t260
                ^ (s.word62 = (s.word62 = ~t68 & (s.word62 = t124 ^ (s.word62 = t234 | t125))) ^ t241)) ^ word61;
        int t279 = s.word43 = (s.word43 = t97 | t234) ^ t261;
        int t280 = t234 | word50;
        s.word135 = t280;
        int t281 = s.word74 = (s.word130 = t254 ^ t280) ^ t265;
        int t282 = s.word132 = t280 ^ t238;
        int t283 = s.word134 = t269 ^ (s.word134 = ~(s.word134 = t280 ^ t257) & t68);
        int t284 = s.word135 = t279 ^ (s.word135 = ~t280 & t68);
        // word7 receives the t243/t247 result XOR the entry word7 saved at the top of the method.
        int t285 = s.word7 = (s.word35 = t243 ^ (s.word35 = t192 | (s.word35 = (s.word72 = t131 & t234) ^ t247)))
                ^ word7;
        // The XOR uses the local word101 because the word101 field is reused as scratch just
        // below.
        s.word59 = (s.word59 = t246 ^ (s.word59 = (s.word59 = t235
                ^ (s.word59 = ~t68 & (s.word59 = t134 ^ (s.word59 = t129 & ~t234)))) & ~t192)) ^ word101;
        int t286 = word87 & t155;
        s.word77 = t286;
        int t287 = s.word57 = word90
                & ~(s.word57 = word89 & ~(s.word57 = t178 ^ (s.word57 = word88 & ~(s.word57 = word87 & ~t286))));
        int t288 = s.word60 = word101
                & ~(s.word60 = (s.word33 = t155 ^ (s.word33 = word89 | (s.word33 = t286 ^ t172))) ^ t161);
        int t289 = (s.word106 = (s.word57 = (s.word101 = t162
                ^ (s.word101 = word89 & ~(s.word101 = word88 & ~t286))) ^ t287) ^ t202) ^ s.word137;
        s.word137 = t289;
        // The next steps form combinations of t194 and t289, each masked by t7 and word17. t294
        // and t303 both reduce to t194 & t289, and t306 and t311 to t194 | t289.
        int t290 = t194 & ~t289;
        s.word106 = t290;
        int t291 = s.word57 = t7 & t290;
        int t292 = s.word101 = ~word17 & (s.word101 = t7 & ~t290);
        int t293 = t7 & t290;
        s.word22 = t293;
        s.word15 = t293 ^ t8;
        int t294 = t194 & ~t290;
        s.word33 = t294;
        int t295 = s.word8 = t7 & ~t294;
        s.word19 = t294 ^ t200;
        s.word80 = (s.word80 = word17 | t294) ^ t294;
        int t296 = s.word35 = ~word17 & t294;
        int t297 = s.word33 = t7 & ~t294;
        int t298 = s.word75 = t7 & ~t290;
        int t299 = t290 ^ t199;
        s.word70 = t299;
        int t300 = s.word72 = ~word17 & t299;
        int t301 = t289 ^ t194;
        s.word43 = t301;
        s.word35 = (s.word33 = t297 ^ t301) ^ t296;
        int t302 = s.word33 = t7 & ~t301;
        s.word5 = (s.word5 = (s.word5 = t7 & t289) ^ t301) ^ word17;
        int t303 = t289 & t194;
        s.word130 = t303;
        int t304 = s.word62 = t7 & t303;
        s.word8 = (s.word8 = ~word17 & (s.word8 = t295 ^ t303)) ^ t293;
        int t305 = s.word130 = t7 & t303;
        int t306 = t194 | t289;
        s.word22 = t306;
        int t307 = s.word57 = t291 ^ t306;
        s.word62 = t299 ^ (s.word62 = ~(s.word62 = t306 ^ t304) & word17);
        int t308 = s.word70 = t7 & ~t306;
        int t309 = t289 & ~t194;
        s.word4 = t309;
        s.word101 = t292 ^ (s.word78 = t301 ^ (s.word78 = t7 & t309));
        int t310 = s.word78 = ~(s.word78 = (s.word78 = t7 & t309) ^ t306) & word17;
        int t311 = t194 | t309;
        s.word22 = t311;
        s.word72 = (s.word33 = t302 ^ t311) ^ t300;
        int t312 = t311 ^ t308;
        s.word70 = t312;
        s.word33 = t307 ^ (s.word33 = ~word17 & t312);
        s.word78 = t312 ^ t310;
        s.word75 = (s.word75 = (s.word75 = t311 ^ t298) & ~word17) ^ t305;
        s.word24 = (s.word4 = (s.word4 = t7 & ~t309) ^ t290) ^ t198;
        // t313 merges the t174, t158, t169 and t288 chains with the entry word138 and replaces
        // word138; it then pairs with t58, t59, t60, t62 and t6 under t97.
        int t313 = (s.word60 = (s.word65 = (s.word32 = (s.word77 = t174 ^ (s.word77 = word88 & ~t286)) ^ t158) ^ t169) ^ t288)
                ^ s.word138;
        s.word138 = t313;
        int t314 = s.word60 = t97 | (s.word60 = t313 & t59);
        int t315 = s.word65 = t64 ^ (s.word65 = t313 & t59);
        int t316 = s.word32 = (s.word32 = ~t60 & t313) & ~t97;
        int t317 = s.word77 = (s.word77 = t6 ^ (s.word77 = t313 & t58)) & ~t97;
        int t318 = s.word76 = t58 ^ (s.word76 = ~t63 & t313);
        int t319 = s.word106 = (s.word106 = t315 ^ (s.word106 = (s.word106 = t313 & t62) & ~t97)) | word50;
        int t320 = s.word65 = ~(s.word65 = t64 ^ (s.word65 = t313 & t62)) & t97;
        int t321 = s.word39 = t59 ^ (s.word39 = ~t63 & t313);
        int t322 = s.word130 = ~t62 & t313;
        int t323 = s.word6 = (s.word6 = t6 ^ (s.word6 = (s.word6 = t58 ^ (s.word6 = ~t61 & t313)) | t97))
                & ~word50;
        int t324 = (s.word22 = t313 & t58) ^ t60;
        s.word22 = t324;
        int t325 = s.word70 = ~t324 & t97;
        int t326 = s.word22 = t324 & t97;
        int t327 = t64 ^ t313;
        s.word14 = t327;
        int t328 = s.word22 = t326 ^ t327;
        int t329 = s.word57 = ~t97 & t327;
        int t330 = s.word43 = (s.word43 = t97 | t327) ^ t318;
        int t331 = t313 & t60;
        s.word76 = t331;
        int t332 = s.word136 = t114 | (s.word136 = (s.word136 = ~t97 & t331) ^ t322);
        int t333 = s.word76 = (s.word76 = t6 ^ (s.word76 = t331 & ~t97)) & ~word50;
        int t334 = t59 ^ (s.word41 = t60 & t313);
        s.word41 = t334;
        int t335 = s.word76 = (s.word26 = (s.word26 = ~t97 & t334) ^ t327) ^ t333;
        // t336 replaces word139; t249 masks it three ways (t337 to t339) for use with t389.
        int t336 = (s.word136 = (s.word106 = (s.word60 = t314 ^ t334) ^ t319) ^ t332) ^ s.word139;
        s.word139 = t336;
        int t337 = s.word136 = t249 & ~t336;
        int t338 = s.word106 = t249 & t336;
        int t339 = s.word60 = t249 & ~t336;
        int t340 = s.word65 = (s.word65 = (s.word65 = t334 ^ t320) | word50) ^ t328;
        int t341 = s.word6 = (s.word67 = (s.word22 = t58 ^ (s.word22 = t313 & t6)) ^ t98) ^ t323;
        int t342 = t62 ^ t313;
        s.word67 = t342;
        s.word70 = (s.word70 = t335
                ^ (s.word70 = (s.word70 = t316 ^ (s.word70 = (s.word70 = t325 ^ t342) & ~word50)) | t114)) ^ word88;
        int t343 = s.word10 = (s.word77 = t340
                ^ (s.word77 = (s.word77 = t330 ^ (s.word77 = (s.word77 = t342 ^ t317) | word50)) & ~t114))
                ^ word10;
        s.word71 = (s.word57 = (s.word57 = (s.word57 = t321
                ^ (s.word57 = (s.word57 = (s.word77 = (s.word77 = t313 & ~t58) ^ t62) ^ t329) | word50)) | t114)
                ^ t341) ^ word71;
        // t344 is formed from the entry word140, word141 and word142 and later gates word113,
        // word146, word39 and word63 near the end of the method.
        int t344 = s.word140 = (s.word141 = (s.word141 = t155 & ~s.word141) ^ s.word142) ^ s.word140;
        int t345 = (s.word27 = t154 ^ t21) ^ s.word143;
        s.word143 = t345;
        int word144 = s.word144;
        // t346 = word144 ^ t345, where t345 came from t154 ^ t21 ^ word143; word145, word148 and
        // word149 are snapshotted because their fields receive outputs later.
        int t346 = word144 ^ t345;
        s.word27 = t346;
        int word145 = s.word145;
        int t347 = s.word21 = word89 & (s.word21 = word145 & t346);
        int t348 = s.word147;
        int t349 = s.word21 = t347 ^ t348;
        int t350 = s.word141 = word145 & t346;
        int t351 = t346 ^ word145;
        s.word142 = t351;
        int t352 = s.word146 ^= t351;
        int t353 = s.word142 = word89 & ~t351;
        int word148 = s.word148;
        int t354 = s.word142 = t353 ^ word148;
        int word149 = s.word149;
        // The outer ~word88 & (...) wraps ((~word149 & t354) ^ t345), and t355 keeps that value
        // for the t383 step.
        int t355 = s.word142 = ~word88 & (s.word142 = (s.word142 = ~word149 & t354) ^ t345);
        int t356 = s.word150 ^ t345;
        s.word150 = t356;
        s.word57 = (s.word57 = (s.word57 = word89 & ~t356) ^ t348) & ~word149;
        int t357 = s.word150 = word89 & t356;
        int t358 = s.word147 = ~t345 & word145;
        int t359 = word144 | t345;
        s.word6 = t359;
        int t360 = s.word39 = (s.word39 = ~t359 & word145) ^ t345;
        int t361 = s.word147 = word89 & ~(s.word147 = t358 ^ t359);
        int t362 = s.word6 = ~word89 & (s.word6 = (s.word6 = ~t359 & word145) ^ t346);
        int t363 = ~word144 & t345;
        s.word77 = t363;
        int t364 = s.word31 = ~t363 & t345;
        int t365 = s.word65 = (s.word65 = t360 ^ (s.word65 = ~(s.word65 = (s.word65 = ~t363 & word145) ^ word144) & word89))
                & ~word149;
        int t366 = s.word150 = (s.word150 = t357 ^ (s.word39 = (s.word39 = word145 & t363) ^ t363)) | word149;
        int t367 = s.word147 = (s.word147 = (s.word147 = (s.word147 = (s.word151 ^= t363) ^ t361) & ~word149) ^ t349) & ~word88;
        int t368 = (s.word77 = ~t363 & word145) ^ t346;
        s.word77 = t368;
        int t369 = s.word27 = ~(s.word27 = word148 ^ (s.word27 = ~t368 & word89)) & word149;
        int t370 = s.word77 = t368 & word89;
        int t371 = ~t345 & word144;
        s.word148 = t371;
        int t372 = s.word21 = (s.word21 = (s.word21 = word89 & t371) ^ t371) & ~word149;
        int t373 = t345 | t371;
        s.word151 = t373;
        int t374 = (s.word147 = t367 ^ (s.word39 = (s.word39 = (s.word39 = (s.word39 = t371 ^ (s.word39 = word145 & t373))
                & ~word89) | word149) ^ t352)) ^ s.word152;
        s.word152 = t374;
        // word36 receives the t374-selected mix XOR its entry value from the local; t375 is also
        // used as a mask when t389 is processed.
        int t375 = (s.word3 = (s.word13 = t258 ^ (s.word13 = t268 & ~t374)) ^ t276) ^ word36;
        s.word36 = t375;
        int t376 = s.word56 = t277 ^ (s.word56 = t374 | t272);
        int t377 = s.word20 = t281 ^ (s.word20 = t267 & ~t374);
        int t378 = s.word28 = t274 ^ (s.word28 = t374 | t270);
        // word149 gets the t376 chain XOR its snapshot; t374 picks, lane by lane, between pairs of
        // intermediates through OR and AND-NOT.
        s.word149 = (s.word42 = (s.word42 = t149 | (s.word42 = t283 ^ (s.word42 = t266 & ~t374))) ^ t376)
                ^ word149;
        s.word153 = (s.word135 = (s.word135 = (s.word135 = t282 ^ (s.word135 = t374 | t284)) & ~t149) ^ t378) ^ s.word153;
        // word53 ends as the t377 chain XOR the entry word53; t343 and t285 then combine with it
        // into word2, word20, word133, word135 and word28.
        int t379 = (s.word2 = (s.word2 = (s.word2 = t253 ^ (s.word2 = t374 | t248)) & ~t149) ^ t377)
                ^ word53;
        s.word53 = t379;
        s.word2 = t343 & t379;
        s.word20 = t343 & t379;
        s.word133 = (s.word133 = t343 & t379) ^ t379;
        s.word135 = t285 | t379;
        s.word28 = (s.word28 = t379 ^ t343) ^ t285;
        int t380 = (s.word132 = word145 & t373) ^ word144;
        s.word132 = t380;
        s.word150 = t366 ^ (s.word6 = t380 ^ t362);
        int t381 = t380 ^ t370;
        s.word77 = t381;
        int t382 = s.word65 = t365 ^ t381;
        // t383 replaces word154 and selects among the t203/t146 products stored earlier, which is
        // why those intermediates were kept in locals.
        int t383 = (s.word142 = (s.word27 = t369 ^ t381) ^ t355) ^ s.word154;
        s.word154 = t383;
        int t384 = s.word18 = t72 & ~(s.word18 = t212 ^ (s.word18 = t383 & t213));
        int t385 = s.word114 = t96 & (s.word114 = (s.word115 = t226 ^ (s.word115 = t214 | t383))
                ^ (s.word114 = t72 & ~(s.word114 = t226 ^ (s.word114 = t203 | t383))));
        int t386 = s.word117 = t96 & (s.word117 = (s.word115 = t222 ^ (s.word115 = ~t228 & t383)) ^ t229);
        int t387 = s.word115 = t208 ^ (s.word115 = ~t196 & t383);
        int t388 = s.word103 = (s.word103 = t72 & (s.word103 = t146 ^ (s.word103 = t196 & t383))) ^ t387;
        // word37 receives t389, which is its own entry value XOR a t383-selected mix; t249 and
        // t336 then combine with it.
        int t389 = (s.word117 = (s.word124 = (s.word69 = t219 ^ (s.word69 = t228 & t383)) ^ t224) ^ t386) ^ word37;
        s.word37 = t389;
        int t390 = t389 | t336;
        s.word117 = t390;
        int t391 = s.word124 = t249 & ~t390;
        s.word69 = t336 ^ (s.word69 = t249 & ~t390);
        s.word120 = t249 & ~t389;
        s.word115 = t249 & ~t389;
        s.word100 = ~t375 & t389;
        s.word123 = t249 & t389;
        s.word136 = (s.word142 = t389 & t336) ^ t337;
        s.word27 = ~t375 & (s.word142 = (s.word142 = t249 & ~t389) ^ t389);
        int t392 = t336 & ~t389;
        s.word77 = t392;
        s.word132 = t390 ^ (s.word132 = t249 & ~t392);
        s.word117 = t392 ^ t249;
        int t393 = s.word77 = t249 & ~(s.word77 = t336 & ~t392);
        int t394 = t389 ^ t336;
        s.word6 = t394;
        s.word106 = t394 ^ t338;
        s.word77 = t393 ^ t394;
        s.word6 = t336 ^ (s.word6 = t249 & ~t394);
        int t395 = ~t336 & t389;
        s.word42 = t395;
        s.word56 = (s.word56 = t249 & t395) ^ t389;
        s.word124 = t391 ^ (s.word134 = t336 | t395);
        s.word42 = t336 ^ (s.word42 = t249 & t395);
        s.word60 = t389 ^ t339;
        // word145 gets the t383/t225/t388 chain XOR its entry value; the store into word126 inside
        // is overwritten further down.
        s.word145 = (s.word125 = (s.word125 = t96 & ~(s.word125 = (s.word126 = ~t226 & t383) ^ t225)) ^ t388)
                ^ word145;
        int t396 = s.word122 = (s.word118 = t232 ^ (s.word118 = ~t217 & t383)) ^ t223;
        // word54 is assigned the t384/t385 chain XOR its entry value, and word114 ends as that new
        // word54 masked by ~t278.
        s.word114 = (s.word54 = (s.word114 = (s.word18 = t384 ^ (s.word119 = t227 ^ (s.word119 = ~t218 & t383))) ^ t385)
                ^ word54) & ~t278;
        s.word155 = (s.word116 = (s.word116 = t96 & ~(s.word116 = (s.word111 = t231 ^ (s.word111 = t383 & t209)) ^ t215))
                ^ t396) ^ s.word155;
        // t397 replaces word156 and is combined with word109, word110, t150, t67, t192 and t203 in
        // the closing block.
        int t397 = (s.word21 = (s.word21 = word88
                | (s.word21 = (s.word141 = t364 ^ (s.word141 = (s.word141 = t373 ^ t350) & word89)) ^ t372)) ^ t382)
                ^ s.word156;
        s.word156 = t397;
        // t398 = word109 & ~t397; with word109 = 1100 and t397 = 1010 it is 0100.
        int t398 = word109 & ~t397;
        s.word21 = t398;
        s.word65 = t398 ^ t203;
        int t399 = s.word141 = ~t203 & t398;
        int t400 = t150 ^ t397;
        s.word116 = t400;
        int t401 = s.word122 = t67 | t400;
        s.word82 = t192 & (s.word82 = t400 ^ t151);
        int t402 = (s.word111 = ~t67 & t400) ^ t400;
        s.word111 = t402;
        s.word64 = word110 & ~(s.word64 = t402 ^ t193);
        int t403 = s.word111 = t402 & t192;
        s.word121 = t400 ^ t67;
        int t404 = s.word63 = (s.word112 = t397 ^ t210) ^ t205;
        int t405 = t150 & t397;
        s.word112 = t405;
        int t406 = s.word111 = word110 & (s.word111 = t403 ^ t405);
        int t407 = s.word18 = t192 | (s.word18 = t405 ^ t67);
        int t408 = t405 ^ t152;
        s.word58 = t408;
        s.word119 = (s.word119 = ~t192 & t408) & word110;
        s.word58 = ~t408 & t192;
        s.word127 = ~t405 & t397;
        s.word118 = t150 ^ (s.word118 = ~t67 & t405);
        s.word128 = word110 & ~(s.word128 = (s.word128 = t203 | t397) ^ t398);
        int t409 = t397 | word109;
        s.word125 = t409;
        int t410 = s.word103 = word109 ^ (s.word103 = t203 | t409);
        s.word126 = t398 ^ (s.word126 = ~t203 & t409);
        int t411 = s.word141 = t409 ^ t399;
        s.word21 = ~t203 & t409;
        int t412 = t409 & ~word109;
        s.word134 = t412;
        s.word38 = word110 | t412;
        int t413 = s.word74 = word110 & ~(s.word74 = t203 | t412);
        int t414 = ~t203 & t397;
        s.word81 = t414;
        s.word74 = t413 ^ t414;
        int t415 = ~word109 & t397;
        s.word3 = t415;
        int t416 = (s.word13 = ~t203 & t415) ^ t412;
        s.word13 = t416;
        s.word129 = word110 | t416;
        // word113 ends as (t416 ^ t211) masked by ~t344; t211 is word110 | t203 from the t203
        // block.
        s.word113 = (s.word113 = t416 ^ t211) & ~t344;
        s.word13 = t415 & ~t203;
        int t417 = s.word147 = t67 | t397;
        int t418 = t203 | t397;
        s.word39 = t418;
        s.word146 = (s.word146 = (s.word146 = ~word110 & t418) ^ t414) | t344;
        s.word39 = (s.word39 = (s.word39 = t411 ^ (s.word39 = word110 | t418)) | t344) ^ t404;
        int t419 = ~t150 & t397;
        s.word63 = t419;
        int t420 = s.word122 = ~(s.word122 = t419 ^ t401) & t192;
        int t421 = (s.word141 = (s.word141 = t419 ^ (s.word141 = ~t67 & t397)) & t192) ^ t405;
        s.word141 = t421;
        // word1, unchanged since entry, masks this output and the word122 result below.
        s.word111 = word1 & ~(s.word111 = t421 ^ t406);
        s.word63 = (s.word63 = t410 ^ (s.word63 = (s.word63 = (s.word63 = ~t203 & t397) ^ t412) | word110)) & ~t344;
        s.word103 = t67 | t397;
        int t422 = t400 ^ (s.word134 = t67 | t397);
        s.word134 = t422;
        s.word122 = word1 & ~(s.word122 = t421 ^ (s.word122 = (s.word122 = t420 ^ t422) & ~word110));
        // word18 ends as t422 ^ t407 ^ word110, using the local snapshot of word110.
        s.word18 = (s.word18 = t422 ^ t407) ^ word110;
        s.word134 = ~t67 & t397;
        int t423 = t150 | t397;
        s.word141 = t423;
        s.word147 = ~(s.word147 = (s.word147 = (s.word147 = t423 ^ t417) & ~t192) ^ t405) & word110;
        // After this final store each field holds its last assignment in the method; earlier
        // scratch stores into the same field leave no trace.
        s.word112 = ~t397 & t423;
    }
}
