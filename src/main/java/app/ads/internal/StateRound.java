/*
 * Rewrites the int fields of one shared KeccakState with a single straight-line run of AND, OR,
 * XOR and NOT steps, with no loops, branches, allocation or return value. The constructor binds
 * the state object, and each onKeysReady call then walks it once, chaining intermediate values
 * through the locals t0 to t423. Many steps fold a fresh expression into a field by XORing it with
 * that field's earlier value. Some fields, such as laneS, laneC, lanePackage2 and laneY0, are only
 * read. Later steps read fields and locals that earlier steps wrote, so the order of the
 * statements fixes the result.
 */
package app.ads.internal;

/**
 * Runs one fixed bitwise mixing step over the shared state words, updating
 * them in place. The two byte-array arguments are not read.
 */
public final class StateRound implements ByteArrayCallback {
    /**
     * Holds the state object passed to the constructor, not a copy, so every write in onKeysReady
     * lands in the caller's KeccakState and is visible to anything else holding it.
     */
    public final KeccakState s;

    /**
     * Stores s without a null check and never reads cfg. A null s still constructs; the first
     * field read in onKeysReady then throws NullPointerException.
     */
    public StateRound(KeccakState s, KeccakConfig cfg) { this.s = s; }

    /**
     * Several fields are assigned more than once, so only the last assignment in the method
     * remains. Many fields end as their old value XOR a new term, so each call starts from what
     * the previous call left. Reads and writes are unsynchronized, so calls must not overlap with
     * each other or with other writers of the same state.
     */
    @Override
    public final void onKeysReady(byte[] k1, byte[] k2) {
        // st is the very object held in s, so each write through it lands in the bound state; the
        // alias only shortens expressions.
        KeccakState st = this.s;
        int t0 = st.wordC;
        // The local keeps laneProtected2's entry value even after the field is replaced with t162
        // much later, and that replacement XORs with this local. The same holds for the other lane
        // locals read near their first use, such as laneX, laneP, laneDo6 and laneElse4: none is
        // reassigned, so every use sees the entry value.
        int laneProtected2 = st.laneProtected2;
        // Clears the cached laneProtected2 bits from the old wordC and XORs in wordW0's entry
        // value. With wordC 1100, laneProtected2 1010 and wordW0 0011, the masked word is 0100 and
        // t1 is 0111.
        int t1 = st.wordC = (st.wordC = t0 & ~laneProtected2) ^ st.wordW0;
        int laneO0 = st.laneO0;
        // Java evaluates a right side before assigning, so the trailing st.laneZ and st.laneG
        // reads see the values from before this statement. Both fields become their old value XOR
        // the new term, and t2 keeps the new laneG for later pairing with t155.
        int t2 = st.laneG = (st.laneZ = (st.wordC = (st.wordC = t1 | laneO0) ^ st.wordE) ^ st.laneZ) ^ st.laneG;
        int laneFor4 = st.laneFor4;
        // laneX0 is rebuilt four times in one chain (OR laneFor4, XOR laneD0, OR laneProtected2,
        // XOR laneJ1), and the result is XORed into laneF0's entry value to give t3.
        int t3 = st.laneF0 = (st.laneX0 = (st.laneX0 = (st.laneX0 = (st.laneX0 |= laneFor4) ^ st.laneD0) | laneProtected2)
                ^ st.laneJ1) ^ st.laneF0;
        int laneCatch4 = st.laneCatch4;
        int t4 = st.laneE = (st.laneF0 = (st.laneF0 = t3 & laneCatch4) ^ st.wordY0) ^ st.laneE;
        // t5 is the XOR of the entry values of laneZ0, wordN and laneContinue2. Many words in the
        // first half are built by masking laneX, laneP, laneDo6, laneR0 and laneV with t5 or its
        // complement. laneContinue2 holds t5 only until it is replaced with t5 XOR a later term.
        int t5 = (st.wordN = st.laneZ0 ^ st.wordN) ^ st.laneContinue2;
        st.laneContinue2 = t5;
        int laneDo6 = st.laneDo6;
        int t6 = t5 & laneDo6;
        st.wordN = t6;
        int laneX = st.laneX;
        int t7 = st.laneZ0 = ~t6 & laneX;
        int t8 = st.laneF0 = laneX & t6;
        int t9 = st.wordY0 = laneX & t6;
        int laneP = st.laneP;
        int t10 = st.wordY0 = ~t9 & laneP;
        int t11 = st.laneX0 = laneP & t6;
        // ~(t5 & laneDo6) & laneDo6 reduces to laneDo6 & ~t5. With t5 1100 and laneDo6 1010, t6 is
        // 1000 and t12 is 0010.
        int t12 = ~t6 & laneDo6;
        st.laneJ1 = t12;
        int t13 = st.laneD0 = ~t12 & laneX;
        int t14 = st.laneZ = (st.laneZ = ~t12 & laneX) ^ t5;
        int t15 = st.wordC = (st.wordC = (st.wordC = ~t12 & laneX) ^ t6) | laneP;
        int t16 = st.laneJ1 = ~t12 & laneX;
        int laneR1 = st.laneR1;
        int t17 = st.wordE = t5 | laneR1;
        int laneU1 = st.laneU1;
        int t18 = st.wordE = t17 ^ laneU1;
        int laneSynchronized2 = st.laneSynchronized2;
        int t19 = st.wordE = t18 ^ laneSynchronized2;
        int laneR0 = st.laneR0;
        int t20 = st.wordW0 = (st.wordW0 = (st.wordW0 = ~t5 & laneR0) & laneSynchronized2) ^ laneU1;
        int laneElse4 = st.laneElse4;
        int t21 = st.wordW0 = t19 ^ (st.wordW0 = ~laneElse4 & t20);
        int t22 = st.wordE = ~t5 & laneR1;
        int laneU = st.laneU;
        int t23 = st.wordE = (st.wordE = t22 ^ laneU) & laneSynchronized2;
        // t5 and laneDo6 are split bit by bit: t6 holds bits set in both, t32 below bits only in
        // t5, t46 bits only in laneDo6, t24 bits in either and t39 bits in exactly one. With t5
        // 1100 and laneDo6 1010 these are 1000, 0100, 0010, 1110 and 0110.
        int t24 = t5 | laneDo6;
        st.laneG0 = t24;
        int t25 = st.wordW = ~(st.wordW = (st.wordW = ~t24 & laneX) ^ t24) & laneP;
        int t26 = (st.laneU0 = laneX & t24) ^ t5;
        st.laneU0 = t26;
        int t27 = st.laneX0 = (st.laneX0 = t11 ^ t26) | laneSynchronized2;
        int t28 = st.laneU0 = t26 & laneP;
        int t29 = st.laneT1 = t24 | laneP;
        int t30 = t24 ^ t7;
        st.laneZ0 = t30;
        int t31 = st.laneG0 = t30 ^ laneP;
        int t32 = ~laneDo6 & t5;
        st.laneNative2 = t32;
        int t33 = st.laneJ1 = (st.laneJ1 = t16 ^ t32) & ~laneP;
        int laneK1 = st.laneK1;
        int t34 = st.laneJ1 = t33 ^ laneK1;
        int t35 = st.laneU0 = t28 ^ (st.wordN0 = t32 ^ laneX);
        int t36 = st.wordN0 = (st.wordN0 = t30 ^ (st.wordN0 = ~laneP & t32)) | laneSynchronized2;
        int t37 = st.laneZ0 = (st.laneZ0 = (st.laneZ0 = (st.laneF0 = t32 ^ t8)
                ^ (st.laneZ0 = ~(st.laneZ0 = (st.laneZ0 = laneX & t32) ^ t6) & laneP)) & ~laneSynchronized2) ^ t31;
        int t38 = st.laneNative2 = t32 & laneX;
        int t39 = t5 ^ laneDo6;
        st.laneG0 = t39;
        int t40 = t38 ^ t39;
        st.laneNative2 = t40;
        int t41 = st.wordC = ~laneSynchronized2 & (st.wordC = t40 ^ t15);
        int t42 = st.laneF0 = (st.laneF0 = laneX & t39) ^ t6;
        int t43 = st.laneI0 = (st.laneI0 = ~t39 & laneX) ^ t6;
        int laneV = st.laneV;
        // (~t5 & laneV) ^ laneV equals laneV & t5. The inner chain therefore keeps the t5 bits
        // allowed by both laneV and laneSynchronized2, XORs t5 back in, clears laneElse4 bits and
        // XORs t5 once more.
        int t44 = st.wordN = (st.wordN = ~laneElse4
                & (st.wordN = (st.wordN = (st.wordN = (st.wordN = ~t5 & laneV) ^ laneV) & laneSynchronized2) ^ t5)) ^ t5;
        int laneSuper3 = st.laneSuper3;
        int t45 = st.wordN = ~t44 & laneSuper3;
        // t46 equals t12 computed earlier, since both reduce to laneDo6 & ~t5.
        int t46 = ~t5 & laneDo6;
        st.laneE1 = t46;
        int t47 = laneX & t46;
        st.laneB1 = t47;
        int t48 = st.wordB = t35 ^ (st.wordB = (st.wordB = t14 ^ (st.wordB = ~t47 & laneP)) | laneSynchronized2);
        int t49 = st.laneB1 = t43 ^ (st.laneB1 = t47 & laneP);
        int t50 = st.wordY0 = (st.wordY0 = (st.laneI0 = (st.laneI0 = laneX & t46) ^ t39) ^ t10) | laneSynchronized2;
        int t51 = st.wordN0 = (st.laneI0 = t40 ^ (st.laneI0 = (st.laneI0 = (st.laneI0 = laneX & t46) ^ t46) & laneP)) ^ t36;
        int laneH = st.laneH;
        // t52 folds wordE0's entry value into a mix of t48 and t51 masked by laneH, and is stored
        // back. It serves as a mask or OR term for words built much later.
        int t52 = (st.wordN0 = (st.wordN0 = t51 & laneH) ^ t48) ^ st.wordE0;
        st.wordE0 = t52;
        int t53 = st.laneS1 |= t52;
        int t54 = st.wordL &= ~t52;
        int laneO1 = st.laneO1;
        int t55 = st.wordN0 = t52 | laneO1;
        int t56 = (st.wordB = (st.wordB = ~(st.wordB = t49
                ^ (st.wordB = (st.wordB = (st.wordB = laneP & t46) ^ laneK1) & ~laneSynchronized2)) & laneH) ^ t37) ^ st.laneBreak3;
        st.laneBreak3 = t56;
        // wordR0's entry value is read once here and written only in the last stage, where the new
        // wordR0 is a term XOR this local.
        int t57 = st.wordR0;
        int t58 = t56 & t57;
        st.wordB = t58;
        int laneY0 = st.laneY0;
        int t59 = st.laneZ0 = ~laneY0 & t58;
        int t60 = st.laneB1 = ~laneY0 & t58;
        int t61 = st.wordU0 ^= t58;
        int t62 = ~t57 & t56;
        st.wordB = t62;
        int t63 = st.laneK1 = (st.laneK1 = ~laneY0 & t62) ^ t62;
        int t64 = t62 ^ laneY0;
        st.laneI0 = t64;
        // wordY is only read in this method. t65 masks the t56 words here and is later ORed or
        // complemented into the long t319, wordH0, t322 and t328 chains.
        int t65 = st.wordY;
        int t66 = st.laneNative2 = ~t64 & t65;
        int t67 = st.laneG0 = t61 ^ (st.laneG0 = t65 & t64);
        int t68 = st.wordB = t63 ^ (st.wordB = t62 & t65);
        int t69 = t57 ^ t56;
        st.laneK1 = t69;
        int t70 = st.wordU0 = ~t65 & t69;
        int t71 = st.laneI1 ^ t69;
        st.laneI1 = t71;
        int t72 = st.laneU0 = t65 & t71;
        int t73 = st.laneZ = (st.laneZ = ~t71 & t65) ^ t56;
        int t74 = t57 | t56;
        st.wordJ = t74;
        // ~t56 & (t57 | t56) reduces to t57 & ~t56, so t75 equals t82 computed below. With t56
        // 1100 and t57 1010: t58 is 1000, t62 0100, t69 0110, t74 1110, and both t75 and t82 are
        // 0010.
        int t75 = ~t56 & t74;
        st.wordH0 = t75;
        int t76 = st.laneA1 = t64 ^ (st.laneA1 = t65 | t75);
        int t77 = st.laneV1 ^ t75;
        st.laneV1 = t77;
        int t78 = st.wordH0 = (st.wordH0 = t77 & t65) ^ t56;
        int t79 = st.laneV1 = (st.laneV1 = t77 & t65) ^ (st.laneZ0 = t59 ^ t74);
        int t80 = st.wordV = ~t65 & (st.wordV ^= t74);
        int t81 = st.laneZ0 = t71 ^ (st.laneZ0 = ~t65 & (st.laneZ0 = (st.laneZ0 = ~laneY0 & t56) ^ t57));
        int t82 = ~t56 & t57;
        st.laneI1 = t82;
        int t83 = st.laneNative2 = t66 ^ (st.laneB1 = t82 ^ t60);
        int t84 = t74 ^ (st.laneB1 = ~laneY0 & t82);
        st.laneB1 = t84;
        int t85 = st.laneU0 = t72 ^ t84;
        int t86 = st.wordU0 = t84 ^ t70;
        int t87 = st.laneP1 = (st.laneI1 = (st.laneI1 = t82 & ~laneY0) ^ t56) ^ st.laneP1;
        int t88 = st.laneI1 = (st.laneI1 = (st.laneI1 = t56 ^ laneY0) | t65) ^ t69;
        int t89 = st.wordC = (st.laneD0 = t42 ^ (st.laneD0 = laneP & (st.laneD0 = t46 ^ t13))) ^ t41;
        int t90 = st.wordJ0;
        // t90 ^ ((t90 ^ t5) & ~laneSynchronized2) takes t90's bit where laneSynchronized2 is set
        // and t5's bit elsewhere. For example, t90 1100, t5 1010 and laneSynchronized2 0110 give
        // 1100. laneElse4 bits are then forced on.
        int t91 = st.laneD0 = laneElse4 | (st.laneD0 = t90 ^ (st.laneD0 = (st.laneD0 = t90 ^ t5) & ~laneSynchronized2));
        int t92 = laneV & ~t5;
        st.wordJ0 = t92;
        int t93 = st.wordA = laneElse4 | (st.wordA ^= t92);
        int t94 = st.laneF0 = t21 ^ (st.laneF0 = laneSuper3
                & (st.laneF0 = (st.laneF0 = laneElse4 | (st.laneF0 = laneU1 ^ (st.laneF0 = t92 & laneSynchronized2))) ^ t92));
        // laneInterface2's entry value is cached because the field is rewritten repeatedly from
        // the t257 stage on. The XOR that forms t95 and the mask inside t256 both use the entry
        // value.
        int laneInterface2 = st.laneInterface2;
        int t95 = t94 ^ laneInterface2;
        st.laneF0 = t95;
        int t96 = st.laneV1 = t86 ^ (st.laneV1 = t79 & ~t95);
        int laneC = st.laneC;
        // t95 is now paired with the read-only laneC. With t95 1100 and laneC 1010: t97 is 0100,
        // t102 1110, t113 1000, t121 0110 and t109 0010. t116 below reduces to t95 & ~laneC and so
        // equals t97.
        int t97 = ~laneC & t95;
        st.wordU0 = t97;
        int laneS = st.laneS;
        int t98 = st.wordW0 = laneS & t97;
        int t99 = st.wordU0 = t97 ^ laneS;
        int t100 = st.laneFinal3 ^= t99;
        int t101 = st.laneP1 = t87 | t95;
        int t102 = laneC | t95;
        st.wordU0 = t102;
        int t103 = st.wordJ0 = (st.wordJ0 = ~t102 & laneS) ^ t95;
        int laneNew5 = st.laneNew5;
        int t104 = st.wordJ0 = t103 & laneNew5;
        int t105 = st.laneU1 = laneS & t102;
        int t106 = ~t102 & laneS;
        st.laneE1 = t106;
        int t107 = st.laneK1 = ~t106 & laneNew5;
        // wordL0 is read before the next statement replaces it with t109, so t108 uses wordL0's
        // entry value. Swapping the two statements would change laneK1 and the laneFinal3 and
        // laneImplements2 values built from t108.
        int t108 = st.laneK1 = st.wordL0 ^ t107;
        int t109 = st.wordL0 = ~t95 & t102;
        int t110 = t102 ^ laneS;
        st.laneB1 = t110;
        int t111 = st.wordJ = laneNew5 | t110;
        // wordO0 becomes its entry value XOR t102, but two statements later it is overwritten with
        // t113, so that XOR survives only through t112.
        int t112 = st.wordJ0 = (st.wordO0 ^= t102) ^ t104;
        int t113 = t95 & laneC;
        st.wordO0 = t113;
        int t114 = st.laneI0 = laneNew5 | t113;
        int t115 = st.laneJ0 = (st.laneJ0 = t113 ^ laneS) ^ laneNew5;
        int t116 = ~t113 & t95;
        st.wordV0 = t116;
        int t117 = st.wordW0 = t98 ^ t116;
        int t118 = st.wordH = (st.wordH = (st.wordH ^= t116) | laneNew5) ^ laneS;
        int t119 = t116 ^ st.laneH1;
        st.laneH1 = t119;
        int t120 = st.wordV0 = ~t119 & laneNew5;
        int t121 = laneC ^ t95;
        st.laneP0 = t121;
        int t122 = st.laneU1 = (st.laneU1 = t105 ^ t121) | laneNew5;
        int t123 = st.laneM1 = t119 ^ (st.laneM1 = (st.laneM1 = (st.laneM1 = laneS & t121) ^ t113) & ~laneNew5);
        int t124 = st.laneH1 = ~(st.laneH1 = (st.laneH1 = laneS & t121) ^ t109) & laneNew5;
        int t125 = st.laneP0 = (st.laneP0 = (st.laneP0 = (st.laneP0 = ~t121 & laneS) ^ t102) | laneNew5) ^ t106;
        int t126 = st.wordO ^ t95;
        st.wordO = t126;
        int t127 = st.laneU1 = t122 ^ t126;
        int t128 = st.wordK0 = t126 ^ st.wordK0;
        int t129 = st.wordH0 = t68 ^ (st.wordH0 = t95 | t78);
        int t130 = st.wordB = t117 ^ (st.wordB = ~t95 & laneNew5);
        int t131 = st.laneNative2 = t67 ^ (st.laneNative2 = t83 & ~t95);
        int t132 = st.laneZ = t88 ^ (st.laneZ = t73 & ~t95);
        int t133 = (st.laneI1 = ~t95 & laneS) ^ t95;
        st.laneI1 = t133;
        int t134 = st.laneH1 = t124 ^ t133;
        int t135 = st.laneI1 = t133 | laneNew5;
        int t136 = st.laneU0 = t81 ^ (st.laneU0 = t85 & ~t95);
        int t137 = st.wordV = t76 ^ (st.wordV = t95 | t80);
        int t138 = st.wordK;
        int t139 = laneU ^ (st.laneA1 = ~t5 & t138);
        st.laneA1 = t139;
        int t140 = st.laneU = t139 & laneSynchronized2;
        int t141 = st.wordG ^= t139;
        int t142 = laneR1 ^ (st.laneA1 = laneR0 & ~t5);
        st.laneA1 = t142;
        int t143 = st.laneU = laneElse4 | (st.laneU = t140 ^ t142);
        int t144 = st.wordK = (st.wordK = laneR0 ^ (st.wordK = ~t5 & t138)) & laneSynchronized2;
        int t145 = t5 ^ laneX;
        st.laneR1 = t145;
        int t146 = st.wordY0 = (st.laneT1 = t145 ^ t29) ^ t50;
        int t147 = st.laneX0 = t89 ^ (st.laneX0 = laneH & ~(st.laneX0 = (st.wordW = t145 ^ t25) ^ t27));
        int t148 = st.laneClass3 ^= t147;
        int t149 = st.laneX0 = t5 | laneV;
        int t150 = st.laneB0 ^ t149;
        st.laneX0 = t150;
        int t151 = st.wordE = t150 ^ t23;
        int t152 = st.laneU = (st.wordK = t144 ^ t150) ^ t143;
        int t153 = st.wordK = t5 | laneV;
        int laneSwitch2 = st.laneSwitch2;
        int t154 = st.wordK = laneSuper3
                & ~(st.wordK = (st.wordK = laneElse4 | (st.wordK = (st.wordK = t153 ^ laneSwitch2) & ~laneSynchronized2)) ^ t151);
        int t155 = (st.wordN = (st.laneD0 = (st.wordE = t142 ^ (st.wordE = (st.wordE = t5 | laneR0) & laneSynchronized2)) ^ t91)
                ^ t45) ^ st.laneAbstract2;
        st.laneAbstract2 = t155;
        int t156 = st.wordN = t2 ^ t155;
        int t157 = st.laneE0 |= t155;
        // laneE0 first gains t155's bits, and t158 is then wordI's entry value XOR that. t159
        // keeps the bits found only in t158, and t160 the bits found only in t52.
        int t158 = st.wordI ^ t157;
        st.laneE0 = t158;
        int t159 = st.wordI = ~t52 & t158;
        int t160 = st.laneE0 = ~t158 & t52;
        int t161 = (st.laneW0 &= ~t155) ^ st.laneT0;
        st.laneW0 = t161;
        // t161 is laneW0's entry value with t155's bits cleared, XOR laneT0's entry value. t162
        // then XORs the cached entry laneProtected2, so that field ends as its old value XOR t159
        // ^ t161.
        int t162 = st.laneProtected2 = (st.wordI = t159 ^ t161) ^ laneProtected2;
        int t163 = st.laneG1 = (st.laneE0 = t161 ^ t160) ^ st.laneG1;
        int t164 = (st.laneC1 &= ~t155) ^ st.wordU;
        st.laneC1 = t164;
        int t165 = st.wordU = ~t52 & t164;
        int t166 = st.laneC1 = ~t164 & t52;
        // With t2 1100 and t155 1010: t167 is 0100, t170 1000 and t171 0010. t173 reduces to t2 &
        // ~t155 and equals t167, and t177 equals t171.
        int t167 = t2 & ~t155;
        st.laneE0 = t167;
        int laneInstanceof2 = st.laneInstanceof2;
        int t168 = st.laneW0 = ~laneInstanceof2 & t167;
        int t169 = st.wordI = ~laneInstanceof2 & t167;
        int t170 = t2 & t155;
        st.laneT0 = t170;
        int t171 = ~t170 & t155;
        st.laneD0 = t171;
        int t172 = st.wordE = laneInstanceof2 | t171;
        int t173 = st.laneA1 = (st.laneA1 = t155 | t2) & ~t155;
        int t174 = st.laneQ0 |= t155;
        int t175 = st.wordD0 ^ t174;
        st.laneQ0 = t175;
        // laneX becomes its entry value, held in the local, XOR wordU. The following statement
        // likewise XORs a new term into laneN's entry value.
        st.laneX = (st.wordU = t175 ^ t165) ^ laneX;
        int t176 = st.laneN = (st.laneC1 = t175 ^ t166) ^ st.laneN;
        int t177 = st.laneC1 = ~t2 & t155;
        int t178 = st.wordF0 ^= t5;
        // t179 folds laneW's entry value into a term built from t34, t178 and t146, and is stored
        // back. It is then paired with laneThrow2, laneThrows2, laneStrictfp2 and laneGoto3, which
        // this method only reads.
        int t179 = (st.wordD = (st.wordD = laneH & (st.wordD = t34 ^ (st.wordD = (st.wordD ^= t178) & ~laneSynchronized2))) ^ t146)
                ^ st.laneW;
        st.laneW = t179;
        int laneStrictfp2 = st.laneStrictfp2;
        int t180 = st.wordD = laneStrictfp2 | t179;
        int laneThrow2 = st.laneThrow2;
        int t181 = st.wordY0 = ~t179 & laneThrow2;
        int t182 = st.laneJ1 = ~t179 & laneThrow2;
        int t183 = st.wordF0 = ~(st.wordF0 = laneThrow2 & t179) & laneStrictfp2;
        int t184 = st.wordQ0 ^= t179;
        int laneThrows2 = st.laneThrows2;
        // With t179 1100 and laneThrows2 1010: t185 is 0100, and t187 and t190 are both 1000,
        // since t187 reduces to t179 & laneThrows2. t205 is 0110, t211 0010 and t216 1110.
        int t185 = ~laneThrows2 & t179;
        st.laneQ0 = t185;
        int t186 = st.wordU = laneThrow2 & t185;
        int t187 = ~t185 & t179;
        st.wordD0 = t187;
        int t188 = st.laneX0 = ~t187 & laneStrictfp2;
        int t189 = st.laneB0 = (st.laneB0 = ~t185 & laneThrow2) ^ t185;
        int t190 = t179 & laneThrows2;
        st.wordC = t190;
        int t191 = t190 ^ laneThrow2;
        st.wordW = t191;
        int t192 = st.wordD = t180 ^ t191;
        int t193 = st.wordW = t191 & laneStrictfp2;
        int t194 = st.laneR1 = laneThrow2 & t179;
        int t195 = st.laneT1 = (st.laneT1 = ~t179 & laneThrow2) & laneStrictfp2;
        int t196 = st.laneT1 = st.wordX0 ^ t195;
        int laneGoto3 = st.laneGoto3;
        int t197 = st.laneT1 = ~t196 & laneGoto3;
        int t198 = t185 ^ (st.wordX0 = ~t179 & laneThrow2);
        st.wordX0 = t198;
        int t199 = (st.laneQ0 = laneThrow2 & t179) ^ t190;
        st.laneQ0 = t199;
        int t200 = st.laneZ0 = t199 & laneStrictfp2;
        int t201 = st.laneG0 = (st.laneG0 = t199 ^ (st.laneG0 = ~laneStrictfp2 & t199)) & laneGoto3;
        // laneA's entry value is cached. The field is written only near the end, as a term XOR
        // this local, so every use in between sees the entry value.
        int laneA = st.laneA;
        int t202 = st.laneG0 = t201 | laneA;
        int t203 = st.laneQ0 = laneThrow2 & t179;
        int t204 = st.wordW0 = (st.wordW0 = (st.wordW0 = (st.wordW0 = t190 ^ (st.wordW0 = ~t179 & laneThrow2)) & laneStrictfp2)
                ^ t184) & laneGoto3;
        int t205 = laneThrows2 ^ t179;
        st.wordQ0 = t205;
        int t206 = st.laneQ0 = (st.laneQ0 = (st.laneQ0 = t203 ^ t205) & ~laneStrictfp2) ^ t198;
        int t207 = st.wordC = (st.wordC = ~t205 & laneThrow2) & laneStrictfp2;
        int t208 = st.laneZ0 = (st.laneZ0 = (st.laneZ0 = t200 ^ (st.wordY0 = t181 ^ t205)) & laneGoto3) ^ t192;
        int t209 = st.wordT0 = (st.wordW = t193 ^ t205) ^ st.wordT0;
        int t210 = st.wordW = ~t170 & t179;
        int t211 = ~t179 & laneThrows2;
        st.wordQ0 = t211;
        int t212 = st.wordD = (st.wordD = t198 ^ (st.wordD = ~t211 & laneStrictfp2)) & laneGoto3;
        int t213 = t211 ^ t182;
        st.laneJ1 = t213;
        int t214 = st.laneL = (st.wordD = (st.wordD = (st.wordD = t212
                ^ (st.wordX0 = t187 ^ (st.wordX0 = ~t213 & laneStrictfp2))) & ~laneA) ^ t208) ^ st.laneL;
        int t215 = st.laneT1 = (st.laneJ1 = t189 ^ (st.laneJ1 = ~t213 & laneStrictfp2)) ^ t197;
        int t216 = t211 | t179;
        st.laneJ1 = t216;
        int t217 = st.wordF0 = t209 ^ (st.wordF0 = (st.wordF0 = t188
                ^ (st.wordF0 = (st.wordF0 = (st.laneR1 = t216 ^ t194) ^ t183) & laneGoto3)) | laneA);
        int lanePrivate2 = st.lanePrivate2;
        int t218 = st.wordF0 = t217 ^ lanePrivate2;
        int t219 = st.laneP = (st.wordW0 = (st.wordW0 = (st.wordW0 = t204 ^ (st.wordC = (st.wordU = t216 ^ t186) ^ t207)) & ~laneA)
                ^ t215) ^ laneP;
        int t220 = st.laneVolatile2 = (st.laneG0 = (st.wordW0 = (st.wordW0 = ~(st.wordW0 = (st.wordW0 = laneThrow2 & t211)
                ^ t211) & laneGoto3) ^ t206) ^ t202) ^ st.laneVolatile2;
        // t221 folds laneQ's entry value into a mix of t141, t154 and laneR0 terms, and is stored
        // back. The t275 words below use it as a clear mask or as an OR term.
        int t221 = (st.wordK = (st.laneR0 = t141
                ^ (st.laneR0 = laneElse4 | (st.laneR0 = (st.laneR0 = laneV ^ (st.laneR0 = laneR0 & ~t5)) & laneSynchronized2))) ^ t154)
                ^ st.laneQ;
        st.laneQ = t221;
        int t222 = st.laneJ &= ~t221;
        int t223 = st.laneA0 = ~st.laneA0 & t221;
        int t224 = st.wordA = t152
                ^ (st.wordA = laneSuper3 & (st.wordA = (st.wordK = laneSynchronized2 & ~(st.wordK = t5 | laneV)) ^ t93));
        // t225 is laneM's entry value XOR t224, and is paired next with the read-only laneCase3.
        // With t225 1100 and laneCase3 1010: t227 is 1110, t230 0100, t234 1000, t242 0110 and
        // t245 0010.
        int t225 = st.laneM ^ t224;
        st.laneM = t225;
        int t226 = st.wordZ0 ^= t225;
        int laneCase3 = st.laneCase3;
        int t227 = laneCase3 | t225;
        st.wordA = t227;
        int lanePackage2 = st.lanePackage2;
        int t228 = st.laneU = t52 | (st.laneU = lanePackage2 | t227);
        int t229 = st.wordA = t227 | lanePackage2;
        int t230 = ~laneCase3 & t225;
        st.wordK = t230;
        int t231 = st.laneR0 = ~lanePackage2 & t230;
        int t232 = st.wordG = ~t52 & t230;
        int t233 = st.laneG0 = (st.laneG0 = t230 ^ lanePackage2) ^ t52;
        // ~t230 & t225 reduces to t225 & laneCase3, so t234 equals t241 below.
        int t234 = ~t230 & t225;
        st.wordW0 = t234;
        int t235 = st.laneQ0 = (st.laneQ0 = t52 | t234) ^ t225;
        int t236 = st.wordQ0 = laneO1 ^ (st.wordQ0 = (st.wordQ0 = t234 ^ lanePackage2) & ~t52);
        int t237 = st.wordA = (st.wordA = (st.wordA = t229 ^ t234) & ~t52) ^ t225;
        int t238 = st.wordW0 = ~lanePackage2 & t230;
        int t239 = st.wordL = (st.laneO1 = lanePackage2 | t230) ^ t54;
        int t240 = st.laneO1 = ~lanePackage2 & t225;
        int t241 = st.laneT1 = t225 & laneCase3;
        int t242 = laneCase3 ^ t225;
        st.wordC = t242;
        int t243 = st.laneS1 = (st.wordU = (st.wordU = ~lanePackage2 & t242) ^ t241) ^ t53;
        st.wordU = t230 ^ (st.wordU = ~lanePackage2 & t242);
        int t244 = st.laneO1 = (st.laneO1 = t242 ^ t240) | t52;
        int t245 = ~t225 & laneCase3;
        st.wordK = t245;
        int t246 = st.laneO1 = t244 ^ (st.laneT1 = (st.laneT1 = lanePackage2 | t245) ^ t242);
        int t247 = laneCase3 ^ (st.laneT1 = lanePackage2 | t245);
        st.laneT1 = t247;
        int t248 = st.laneJ1 = t52 | t247;
        st.wordG = t247 ^ t232;
        // t245 | t225 reduces to laneCase3 | t225, so t249 equals t227.
        int t249 = t245 | t225;
        st.laneT1 = t249;
        int t250 = ~lanePackage2 & t249;
        st.wordT0 = t250;
        int t251 = st.wordN0 = t250 ^ t55;
        int t252 = st.laneU = t250 ^ t228;
        int t253 = st.laneJ1 = (st.wordT0 = t225 ^ (st.wordT0 = ~lanePackage2 & t249)) ^ t248;
        int t254 = st.wordT0 = (st.wordT0 = (st.wordT0 = ~lanePackage2 & t249) ^ t242) | t52;
        st.wordT0 = (st.wordW0 = t249 ^ t238) ^ t254;
        st.wordW0 = (st.wordW0 = (st.wordW0 = (st.wordW0 = ~lanePackage2 & t245) ^ t242) | t52) ^ t226;
        int t255 = st.laneR0 = t52 ^ (st.laneR0 = t245 ^ t231);
        int t256 = st.wordP = (st.laneExtends2 = laneInterface2
                & ~(st.laneExtends2 = (st.laneIf4 = st.laneImport2 & ~st.laneIf4) & ~st.laneExtends2)) ^ st.wordP;
        int laneY = st.laneY;
        // t257 XORs laneConst3's entry value with (t256 | laneY) ^ laneM0, where laneY and laneM0
        // are both at their entry values. laneConst3 holds t257 until the t275 stage replaces it
        // with t257 XOR a wordH0 term.
        int t257 = (st.wordP = (st.wordP = t256 | laneY) ^ st.laneM0) ^ st.laneConst3;
        st.laneConst3 = t257;
        int laneK0 = st.laneK0;
        int t258 = st.wordP = ~laneK0 & t257;
        int laneImplements2 = st.laneImplements2;
        int t259 = st.wordP = t258 & ~laneImplements2;
        int laneTry4 = st.laneTry4;
        int t260 = st.laneM0 = t257 & laneTry4;
        int laneReturn2 = st.laneReturn2;
        int t261 = st.laneM0 = t260 ^ laneReturn2;
        int t262 = st.laneExtends2 = laneTry4 ^ t257;
        int laneV0 = st.laneV0;
        // (~laneV0 & t257) ^ laneV0 equals t257 | laneV0, so t263 is t257 | laneV0 |
        // laneImplements2. For example, t257 1100 and laneV0 1010 give 1110 before the last OR.
        int t263 = st.laneInterface2 = (st.laneInterface2 = (st.laneInterface2 = ~laneV0 & t257) ^ laneV0) | laneImplements2;
        int t264 = st.laneIf4 = t257 & laneTry4;
        int t265 = st.laneIf4 = st.wordF ^ t264;
        int laneD1 = st.laneD1;
        int t266 = (st.wordF = ~laneD1 & t257) ^ laneV0;
        st.wordF = t266;
        int t267 = st.laneImport2 = t262 ^ (st.laneImport2 = t266 | laneImplements2);
        int t268 = st.wordF = (st.wordF = t265 ^ (st.wordF = t266 | laneImplements2)) | lanePrivate2;
        int t269 = st.laneInterface2 = t263 ^ (st.laneIf4 = (st.laneIf4 = ~laneReturn2 & t257) ^ st.laneH0);
        int t270 = t268 ^ (st.laneN0 = (st.laneN0 = (st.laneN0 &= t257) | laneImplements2)
                ^ (st.laneIf4 = (st.laneIf4 = ~laneTry4 & t257) ^ laneD1));
        st.wordF = t270;
        int t271 = st.wordP = (st.wordM0 = (st.wordM0 = ~st.wordM0 & t257) ^ laneK0) ^ t259;
        int t272 = st.wordM0 = t267
                ^ (st.wordM0 = (st.wordM0 = (st.wordM0 = (st.wordM0 = ~laneD1 & t257) & ~laneImplements2) ^ t261) & ~lanePrivate2);
        int t273 = laneV0 ^ (st.laneD1 = t257 & laneD1);
        st.laneD1 = t273;
        int t274 = t269 ^ (st.wordM = (st.wordM ^= t273) | lanePrivate2);
        st.wordM = t274;
        int laneT = st.laneT;
        // t275 is laneY's entry value XOR ((~t274 & laneT) ^ t270), and is stored back. It is then
        // paired with laneStrictfp2 and laneA.
        int t275 = (st.laneInterface2 = (st.laneInterface2 = ~t274 & laneT) ^ t270) ^ laneY;
        st.laneY = t275;
        int t276 = laneStrictfp2 & ~t275;
        st.laneInterface2 = t276;
        int t277 = st.laneV0 = laneA & ~t276;
        int t278 = st.laneImport2 = (st.laneImport2 = t276 ^ laneA) & ~t221;
        int t279 = st.laneM0 = (st.laneM0 = ~t221 & (st.laneM0 = laneA & t276)) ^ t276;
        // laneStrictfp2 & ~t276 reduces to laneStrictfp2 & t275. With t275 1100 and laneStrictfp2
        // 1010: t276 is 0010, t280 1000, t284 0110, t297 1110 and t317 0100. t321 below equals
        // t297.
        int t280 = laneStrictfp2 & ~t276;
        st.laneK0 = t280;
        int t281 = (st.laneN0 = laneA & ~t280) ^ t280;
        st.laneN0 = t281;
        int t282 = st.laneK0 = (st.laneK0 = laneA & ~t280) | t221;
        int t283 = st.laneIf4 = laneA & ~t276;
        int t284 = t275 ^ laneStrictfp2;
        st.laneH0 = t284;
        int t285 = st.laneExtends2 = (st.laneExtends2 = laneA & t284) ^ t276;
        int t286 = st.wordZ0 = laneA & t284;
        int t287 = st.wordC = (st.wordC = t284 ^ laneA) & ~t221;
        int t288 = t277 ^ t284;
        st.laneV0 = t288;
        int t289 = st.laneK0 = t282 ^ t288;
        int t290 = st.laneJ = (st.laneH0 = (st.laneH0 = laneA & ~t284) ^ t276) ^ t222;
        int t291 = st.laneI;
        int t292 = st.laneJ = ~t290 & t291;
        int t293 = st.laneH0 = (st.laneH0 = laneStrictfp2 ^ (st.laneH0 = laneA & (st.laneH0 = t275 & laneStrictfp2))) | t221;
        int t294 = st.laneH0 = (st.laneInterface2 = laneA & ~t275) ^ t293;
        int t295 = st.laneConst3 = t257 ^ (st.wordH0 = t132 ^ (st.wordH0 = ~t129 & t275));
        // t296 XORs t5 back in, so laneContinue2 ends as the entry XOR of laneZ0, wordN and
        // laneContinue2, XOR the laneV1 term.
        int t296 = st.laneContinue2 = (st.laneV1 = t137 ^ (st.laneV1 = t96 & ~t275)) ^ t5;
        int t297 = t275 | laneStrictfp2;
        st.laneV1 = t297;
        int t298 = st.wordB0 ^ t297;
        st.wordB0 = t298;
        int t299 = st.wordH0 = ~(st.wordH0 = (st.wordH0 = ~t298 & t221) ^ t281) & t291;
        int t300 = st.wordB0 = t298 | t221;
        int t301 = st.laneZ = (st.laneZ = (st.laneZ = ~t297 & t221) ^ t288) & t291;
        int t302 = st.laneV0 = laneA & t275;
        int t303 = st.laneU0 = t137 ^ (st.laneU0 = ~t136 & t275);
        // t304 folds laneFinally2's entry value into t303 and is stored back. It is paired next
        // with t162 and later with t350.
        int t304 = st.laneFinally2 ^ t303;
        st.laneFinally2 = t304;
        int t305 = st.laneU0 = t214 & t304;
        int t306 = st.wordV = t162 ^ t304;
        int t307 = st.laneInterface2 = t162 & t304;
        int t308 = t162 & ~t304;
        st.laneT1 = t308;
        // t304 | (t162 & ~t304) reduces to t304 | t162, so t309 equals t311. With t162 1100 and
        // t304 1010: t306 is 0110, t307 1000, t308 0100, t310 0010 and t309 1110.
        int t309 = st.laneX0 = t304 | t308;
        int t310 = st.laneR1 = ~t162 & t304;
        int t311 = st.laneB0 = t304 | t162;
        int t312 = (st.wordD = laneA & ~t275) ^ t275;
        st.wordD = t312;
        int t313 = st.laneZ0 = ~t221 & t312;
        st.laneB = (st.laneP1 = t131 ^ (st.laneP1 = t275 & t101)) ^ st.laneB;
        int t314 = st.wordG0 ^ t275;
        st.wordG0 = t314;
        int t315 = st.laneA0 = t314 ^ t223;
        int t316 = st.wordC = (st.wordC = (st.wordC = t287 ^ t314) & t291) ^ t315;
        int t317 = t275 & ~laneStrictfp2;
        st.laneA0 = t317;
        int t318 = st.laneJ = (st.laneImport2 = (st.wordZ0 = t286 ^ t317) ^ t278) ^ t292;
        int t319 = st.laneThis4 = (st.wordI0 = (st.wordI0 = t65
                | (st.wordI0 = (st.wordI0 = (st.wordI0 = (st.wordI0 = (st.wordI0 ^= t317) & ~t221) ^ t285) & t291) ^ t279))
                ^ (st.laneV0 = (st.laneV0 = ~(st.laneV0 = t317 ^ t302) & t291) ^ t289)) ^ st.laneThis4;
        st.wordH0 = (st.wordH0 = t318 ^ (st.wordH0 = (st.wordH0 = (st.wordI0 = (st.wordI0 = (st.wordI0 = (st.wordI0 = laneA & t317)
                ^ t317) & ~t221) ^ t297) ^ t299) & ~t65)) ^ laneT;
        int t320 = st.laneZ = (st.laneZ0 = (st.laneIf4 = t317 ^ t283) ^ t313) ^ t301;
        // laneStrictfp2 | (t275 & ~laneStrictfp2) reduces to t275 | laneStrictfp2, so t321 equals
        // t297.
        int t321 = laneStrictfp2 | t317;
        st.laneA0 = t321;
        int t322 = (st.laneZ0 = t316 ^ (st.laneZ0 = (st.laneZ0 = t294
                ^ (st.laneZ0 = ~(st.laneZ0 = t312 ^ (st.laneZ0 = (st.laneZ0 = t321 ^ laneA) & ~t221)) & t291)) | t65)) ^ laneV;
        st.laneV = t322;
        // (t296 | t322) ^ t322 reduces to t296 & ~t322. With t296 1100 and t322 1010 that is 0100,
        // while ~t296 & t322, written to wordC, wordD and laneJ, is 0010.
        st.laneZ0 = (st.laneZ0 = t296 | t322) ^ t322;
        st.wordC = ~t296 & t322;
        st.laneH0 = ~t218 & t322;
        int t323 = st.wordD = ~t296 & t322;
        int t324 = st.laneIf4 = t296 | t322;
        int t325 = st.laneJ = ~t296 & t322;
        int t326 = (st.laneA0 = laneA & t321) ^ t297;
        st.laneA0 = t326;
        int t327 = st.wordB0 = (st.wordB0 = t326 ^ t300) & t291;
        int t328 = (st.wordB0 = t320
                ^ (st.wordB0 = (st.wordB0 = (st.laneA0 = t281 ^ (st.laneA0 = t326 | t221)) ^ t327) & ~t65)) ^ laneCatch4;
        st.laneCatch4 = t328;
        // t329 is laneO's entry value XOR a wordM term, and is stored back. The next block masks
        // it with t155, t2, t170 and laneInstanceof2.
        int t329 = (st.wordM = t270 ^ (st.wordM = t274 & ~laneT)) ^ st.laneO;
        st.laneO = t329;
        int t330 = st.wordM = (st.wordM = t155 ^ t329) & ~laneInstanceof2;
        int t331 = st.wordF = (st.wordF = t329 & t170) & ~laneInstanceof2;
        int t332 = st.wordB0 = (st.wordB0 = t156 ^ (st.wordB0 = t329 & t177)) & ~laneInstanceof2;
        int t333 = st.laneZ = t156 ^ (st.laneZ = t329 & t156);
        int t334 = st.laneA0 = (st.laneA0 = ~t155 & t329) & laneInstanceof2;
        int t335 = st.laneW0 = (st.laneW0 = (st.laneW0 = t179 & (st.laneW0 = (st.laneN0 = ~t2 & t329) ^ t168))
                ^ (st.wordB0 = (st.laneN0 = t171 ^ (st.laneN0 = ~t2 & t329)) ^ t332)) | laneGoto3;
        int t336 = st.wordB0 = (st.wordB0 = t167 ^ t329) ^ laneInstanceof2;
        int t337 = (st.laneN0 = ~t155 & t329) ^ t155;
        st.laneN0 = t337;
        int t338 = (st.laneW0 = t335 ^ (st.laneN0 = (st.laneV1 = t156 ^ (st.laneV1 = ~laneInstanceof2 & t337))
                ^ (st.laneN0 = t179 & (st.laneN0 = (st.laneN0 = t337 | laneInstanceof2) ^ t329)))) ^ laneFor4;
        st.laneFor4 = t338;
        st.laneW0 = ~t163 & t338;
        st.laneN0 = ~t163 & t338;
        int t339 = st.laneV1 = (st.laneV1 = t308 & t338) | t328;
        int t340 = st.wordI0 = (st.wordI0 = ~t163 & t338) ^ t338;
        int t341 = st.laneV0 = t306 & ~t338;
        int t342 = st.laneK0 = ~t328 & (st.laneK0 = ~t310 & t338);
        int t343 = st.wordI = t179 & (st.wordI = (st.laneM0 = t170 ^ (st.laneM0 = ~t155 & t329)) ^ t169);
        int t344 = t156 ^ (st.laneM0 = t329 & t170);
        st.laneM0 = t344;
        int t345 = t329 & t2;
        st.laneExtends2 = t345;
        int t346 = st.laneA0 = laneGoto3 | (st.laneA0 = (st.laneA0 = t179 & (st.laneA0 = t334 ^ t345)) ^ t331);
        int t347 = st.wordI = (st.laneExtends2 = (st.laneExtends2 = t345 | laneInstanceof2) ^ t333) ^ t343;
        int t348 = st.wordE = t179 & ~(st.wordE = (st.laneE0 = (st.laneE0 = t329 & t167) ^ t155) ^ t172);
        int t349 = st.laneC1 = t177 ^ t329;
        // t350 XORs laneTry4's entry value, held in the local, with the t346 chain, and is stored
        // back. It is paired next with t304 and t214.
        int t350 = (st.laneA0 = t346 ^ (st.wordW = (st.laneE0 = (st.laneE0 = ~(st.laneE0 = t173 ^ (st.laneE0 = ~t170 & t329))
                & laneInstanceof2) ^ t344) ^ t210)) ^ laneTry4;
        st.laneTry4 = t350;
        st.laneA0 = t295 & t350;
        int t351 = t350 & t304;
        st.wordW = t351;
        int t352 = st.laneE0 = t214 & t351;
        st.laneU0 = t351 ^ t305;
        int t353 = ~t304 & t350;
        st.laneA1 = t353;
        // ~t353 & t350 reduces to t350 & t304, so t354 equals t351. With t304 1100 and t350 1010:
        // t351 is 1000, t353 0010, t359 0110, t360 1110 and t361 0100.
        int t354 = ~t353 & t350;
        st.laneExtends2 = t354;
        int t355 = st.laneZ = t214 & ~t354;
        int t356 = st.wordF = t214 & ~t353;
        st.laneImport2 = t214 & t353;
        int t357 = st.wordZ0 = t214 & t353;
        st.wordG0 = (st.wordG0 = t214 & t353) ^ t304;
        st.laneE0 = t353 ^ t352;
        int t358 = st.laneP1 = t214 & t353;
        st.laneA1 = (st.laneA1 = t214 & ~t353) ^ t304;
        st.laneNative2 = (st.laneNative2 = t214 & ~t350) ^ t350;
        int t359 = t304 ^ t350;
        st.wordX0 = t359;
        st.wordF = t356 ^ t359;
        st.wordD0 = (st.wordD0 = t214 & ~t359) ^ t351;
        st.wordW = t354 ^ (st.wordW = t214 & t359);
        int t360 = t304 | t350;
        st.laneExtends2 = t360;
        st.laneP1 = t360 ^ t358;
        st.laneZ = t360 ^ t355;
        st.wordY0 = (st.wordY0 = t214 & ~t350) ^ t359;
        st.wordO = t360 ^ (st.wordO = t214 & ~t350);
        int t361 = ~t350 & t304;
        st.laneExtends2 = t361;
        st.laneE1 = t214 & t361;
        st.wordZ0 = t361 ^ t357;
        // t350 | (t304 & ~t350) reduces to t304 | t350, so t362 equals t360.
        int t362 = t350 | t361;
        st.wordU0 = t362;
        st.wordL0 = t359 ^ (st.wordL0 = t214 & t362);
        st.wordO0 = (st.wordO0 = t214 & t362) ^ t304;
        int t363 = (st.wordE = t347 ^ (st.wordE = (st.wordE = (st.laneL1 = (st.laneL1 = (st.laneL1 = t156
                ^ (st.laneL1 = ~t171 & t329)) | laneInstanceof2) ^ t344) ^ t348) & ~laneGoto3)) ^ st.laneWhile2;
        st.laneWhile2 = t363;
        // (~t220 & t363) ^ t220 reduces to t220 | t363. With t220 1100 and t363 1010 this gives
        // 1110, while t364 is 0010, t365 0110 and laneM0 1000.
        st.wordE = (st.wordE = ~t220 & t363) ^ t220;
        int t364 = st.wordI = ~t220 & t363;
        int t365 = st.laneL1 = t220 ^ t363;
        st.laneM0 = t363 & t220;
        int t366 = (st.laneD0 = t170 ^ (st.laneD0 = ~t171 & t329)) ^ t330;
        st.wordM = t366;
        int t367 = st.laneD0 = t336 ^ (st.laneD0 = t179 & ~t366);
        // t368 XORs laneSwitch2's entry value, held in the local, with the wordM chain, and is
        // stored back. With t322 1010 and t368 1100, the words below give t369 1110, t370 1000,
        // t372 0110 and t373 0100.
        int t368 = (st.wordM = (st.wordM = (st.wordM = (st.wordM = t179 & t366)
                ^ (st.wordB0 = t349 ^ (st.wordB0 = (st.wordB0 = t2 ^ t329) & ~laneInstanceof2))) & ~laneGoto3) ^ t367)
                ^ laneSwitch2;
        st.laneSwitch2 = t368;
        int t369 = t322 | t368;
        st.wordM = t369;
        st.laneJ = t369 ^ t325;
        st.laneD0 = t296 | (st.laneD0 = ~t322 & t369);
        int t370 = t368 & t322;
        st.wordB0 = t370;
        st.laneC1 = (st.laneC1 = t296 | t370) ^ t369;
        int t371 = st.laneT0 = t296 | t370;
        st.wordP0 = (st.wordN = ~t370 & t322) ^ t296;
        st.wordD = t368 ^ t323;
        int t372 = t368 ^ t322;
        st.wordR = t372;
        st.wordQ = t370 ^ (st.wordQ = t296 | t372);
        st.laneL0 = t369 ^ (st.laneL0 = ~t296 & t372);
        int t373 = t368 & ~t322;
        st.wordM = t373;
        st.laneT0 = t373 ^ t371;
        st.laneR = (st.laneR = ~t296 & t373) ^ t322;
        st.wordC0 = ~t296 & t373;
        st.wordM = (st.wordM = t373 & ~t296) ^ t372;
        int t374 = t271 ^ (st.wordX = lanePrivate2 | (st.wordX = t273 ^ st.wordX));
        st.wordX = t374;
        // t375 is laneK's entry value XOR (t272 ^ (laneT & ~t374)). It is ORed into several words
        // from the t95 stage, and its complement is used as a mask.
        int t375 = (st.wordP = t272 ^ (st.wordP = laneT & ~t374)) ^ st.laneK;
        st.laneK = t375;
        int t376 = st.wordV0 = t57 | (st.wordV0 = t114 ^ (st.wordV0 = t375 | t120));
        int t377 = st.wordH = t128 ^ (st.wordH = t375 | t118);
        int t378 = st.laneH1 = (st.laneH1 = t130 ^ (st.laneH1 = t375 | t134)) & ~t57;
        int t379 = (st.wordJ = (st.laneB1 = t115 ^ (st.laneB1 = t110 & ~t375))
                ^ (st.wordJ = (st.wordJ = t125 ^ (st.wordJ = t375 | t111)) | t57)) ^ laneSuper3;
        st.laneSuper3 = t379;
        st.wordJ = t379 | t296;
        st.laneB1 = t324 & ~t379;
        // t380 XORs laneDo6's entry value, held in the local, into t376 and the laneM1 term, and
        // is stored back. t380 and ~t380 then split t219 across several fields.
        int t380 = (st.wordV0 = t376 ^ (st.laneM1 = t127 ^ (st.laneM1 = t375 | t123))) ^ laneDo6;
        st.laneDo6 = t380;
        st.wordV0 = t319 & ~(st.wordV0 = t220 & ~t380);
        // laneM1, laneU1, wordB and laneI0 all receive t219 & ~t380 in these lines, and wordK0
        // gets the same value ANDed with t296. Because none of these fields is written again, the
        // first four hold equal values after this call.
        st.laneM1 = t219 & ~t380;
        st.laneU1 = t219 & ~t380;
        st.laneP0 = t219 & t380;
        st.laneJ0 = ~(st.laneJ0 = t219 & t380) & t296;
        st.wordB = t219 & ~t380;
        st.wordI = t380 & t364;
        st.laneL1 = ~t380 & t365;
        st.wordK0 = (st.wordK0 = t219 & ~t380) & t296;
        st.laneI0 = t219 & ~t380;
        st.laneImplements2 = (st.laneFinal3 = (st.laneFinal3 = (st.laneFinal3 = t108
                ^ (st.laneFinal3 = t100 & ~t375)) | t57) ^ t377) ^ laneImplements2;
        // t381 XORs laneO0's entry value, held in the local, with a term from t112, t135 and t378,
        // and is stored back. It is then combined with the t162 and t304 words and masked by t338
        // and t328.
        int t381 = (st.laneH1 = (st.laneI1 = t112 ^ (st.laneI1 = t135 & ~t375)) ^ t378) ^ laneO0;
        st.laneO0 = t381;
        int t382 = st.laneH1 = (st.laneH1 = t381 & t310) & ~t338;
        int t383 = st.laneI1 = (st.laneI1 = t310 ^ t381) | t338;
        int t384 = t307 ^ (st.wordJ0 = t381 & t162);
        st.wordJ0 = t384;
        int t385 = st.laneInterface2 = ~t338 & t384;
        int t386 = st.laneFinal3 = (st.laneFinal3 = t381 & t309) | t338;
        int t387 = t306 ^ (st.wordH = ~t311 & t381);
        st.wordH = t387;
        int t388 = st.laneV0 = t382 ^ (st.laneV0 = ~t328 & (st.laneV0 = t387 ^ t341));
        int t389 = st.laneFinal3 = t386 ^ (st.laneH1 = t306 ^ (st.laneH1 = ~t162 & t381));
        int t390 = st.laneH1 = (st.laneH1 = (st.laneH1 = t381 & t162) ^ t162) | t338;
        int t391 = st.laneI1 = (st.laneI1 = (st.laneT1 = t381 & t308) ^ t383) | t328;
        int t392 = st.laneT1 = (st.laneT1 = (st.laneT1 = (st.laneT1 = ~t338 & (st.laneT1 = t310 ^ (st.laneT1 = t381 & t162)))
                ^ t384) & ~t328) ^ t389;
        int t393 = st.laneFinal3 = (st.laneFinal3 = t338 | t381) & t328;
        int t394 = (st.wordJ0 = ~t306 & t381) ^ t162;
        st.wordJ0 = t394;
        int t395 = st.laneK1 = t338 | t394;
        int t396 = st.wordP = (st.wordP = (st.wordP = ~t162 & t381) | t338) ^ t394;
        int t397 = st.laneB0 = t310 ^ (st.laneB0 = ~t311 & t381);
        int t398 = st.laneK0 = (st.wordJ0 = (st.wordJ0 = (st.wordJ0 = (st.wordJ0 = t381 & t310) ^ t304) | t338) ^ t387)
                ^ t342;
        int t399 = t306 ^ (st.wordJ0 = ~t304 & t381);
        st.wordJ0 = t399;
        int t400 = t399 ^ t390;
        st.laneH1 = t400;
        int t401 = st.laneFinal3 = t393 ^ t400;
        int t402 = st.laneH1 = t396 ^ (st.laneH1 = t400 | t328);
        int t403 = st.laneInterface2 = (st.laneInterface2 = (st.laneInterface2 = t399 ^ t385) | t328) ^ t397;
        int t404 = st.laneI1 = t391 ^ (st.laneB0 = (st.laneB0 = (st.laneB0 = ~t310 & t381) ^ t162) & ~t338);
        int t405 = st.laneV1 = (st.laneK1 = (st.laneX0 = (st.laneX0 = t381 & t309) ^ t310) ^ t395) ^ t339;
        // t406 is laneTransient2's entry value XOR (t272 ^ (t374 & ~laneT)), with laneT still at
        // its entry value. Compared with t375, the complement falls on the other operand.
        int t406 = (st.laneT = t272 ^ (st.laneT = t374 & ~laneT)) ^ st.laneTransient2;
        st.laneTransient2 = t406;
        int t407 = st.laneS1 = (st.laneS1 = t236 ^ (st.laneS1 = t406 | t243)) & t4;
        int t408 = st.wordA = t255 ^ (st.wordA = t237 & ~t406);
        st.wordK = t233 ^ (st.wordK = t406 | t245);
        int lanePublic2 = st.lanePublic2;
        // With t406 1100 and lanePublic2 1010: t409 is 0010, and t410, which reduces to
        // lanePublic2 & t406, is 1000. t420 below is 0100.
        int t409 = ~t406 & lanePublic2;
        st.laneG0 = t409;
        int t410 = ~t409 & lanePublic2;
        st.laneR0 = t410;
        st.wordQ0 = laneNew5 | t410;
        int t411 = st.laneT = lanePackage2 | t410;
        int t412 = st.laneR0 = laneS & (st.laneR0 = lanePackage2 | t410);
        int t413 = st.wordM0 = laneS & (st.wordM0 = (st.wordM0 = ~lanePackage2 & t409) ^ t409);
        int t414 = (st.laneS1 = t407 ^ (st.laneO1 = t253 ^ (st.laneO1 = t246 & ~t406))) ^ laneElse4;
        st.laneElse4 = t414;
        int t415 = t218 ^ (st.laneS1 = t414 | t218);
        st.laneS1 = t415;
        st.laneO1 = t415 & t322;
        st.laneS1 = t415 & t322;
        st.laneJ1 = t176 & ~(st.laneJ1 = t322 & ~t414);
        int t416 = t414 | t218;
        st.wordX = t416;
        st.laneK1 = ~t322 & t416;
        st.wordX = t416 | t322;
        int t417 = st.laneX0 = laneS & (st.laneX0 = t406 ^ lanePackage2);
        st.laneR1 = (st.laneR1 = (st.laneR1 = laneNew5
                | (st.laneR1 = (st.laneR1 = laneS & ~(st.laneR1 = (st.laneR1 = ~lanePackage2 & t406) ^ lanePublic2)) ^ lanePublic2))
                ^ t413) & ~t148;
        // t418 folds wordS0's entry value into a mix of t408, t4, t252 and t251, and is stored
        // back. The following writes use ~t418 as a mask and t418 as an OR term.
        int t418 = (st.wordN0 = t408 ^ (st.wordN0 = t4 & ~(st.wordN0 = t252 ^ (st.wordN0 = t406 | t251)))) ^ st.wordS0;
        st.wordS0 = t418;
        st.laneA = (st.laneI1 = (st.laneI1 = t404 & ~t418) ^ t401) ^ laneA;
        // t2 is laneG after its first update, so laneG takes a second XOR update here.
        st.laneG = (st.laneK0 = t405 ^ (st.laneK0 = ~t418 & t398)) ^ t2;
        st.laneK0 = ~t418 & t338;
        // wordR0 ends as its entry value (t57) XOR (t392 ^ (t418 | t388)).
        st.wordR0 = (st.laneV0 = t392 ^ (st.laneV0 = t418 | t388)) ^ t57;
        st.laneInterface2 = (st.laneInterface2 = t402 ^ (st.laneInterface2 = t418 | t403)) ^ t4;
        st.wordI0 = t340 & ~t418;
        st.wordL = (st.wordL = t235 ^ (st.wordL = t406 | t239)) & t4;
        // t419 is laneQ1's entry value XOR laneQ0's new value, t406 ^ lanePublic2. laneQ1 then
        // keeps only laneS | t419, so the plain XOR survives in laneH1 as t419 ^ laneS.
        int t419 = (st.laneQ0 = t406 ^ lanePublic2) ^ st.laneQ1;
        st.laneQ1 = t419;
        st.laneH1 = t419 ^ laneS;
        st.laneQ1 = laneS | t419;
        int t420 = ~lanePublic2 & t406;
        st.laneV0 = t420;
        st.laneT1 = (st.laneT1 = t420 ^ lanePackage2) ^ laneS;
        // laneC0 is written only here, so it ends as its entry value XOR t420. t421 mixes that
        // with t412 and clears laneNew5 bits.
        int t421 = st.laneR0 = (st.laneR0 = (st.laneC0 ^= t420) ^ t412) & ~laneNew5;
        st.laneV1 = ~lanePackage2 & t420;
        int t422 = st.laneI1 = t409 ^ (st.laneI1 = ~lanePackage2 & t420);
        int t423 = t420 ^ t411;
        st.laneT = t423;
        st.laneR0 = t421 ^ (st.laneFinal3 = t422 ^ (st.laneFinal3 = laneS & ~t423));
        st.laneT = laneS & t423;
        st.laneX0 = (st.laneX0 = (st.laneFinal3 = t409 ^ (st.laneFinal3 = ~lanePackage2 & t406)) ^ t417) & ~laneNew5;
        // This is the last write of laneFinal3, leaving laneS & (lanePackage2 | ~t406). The
        // earlier writes to laneFinal3 in these lines only feed laneR0 and laneX0.
        st.laneFinal3 = laneS & ~(st.laneFinal3 = ~lanePackage2 & t406);
        // laneI1 ends as t409 ^ (lanePackage2 | t406), and wordN0 as that value OR laneS.
        st.wordN0 = (st.laneI1 = t409 ^ (st.laneI1 = lanePackage2 | t406)) | laneS;
    }
}
