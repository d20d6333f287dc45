/*
 * Runs a fixed network of bitwise AND, OR, XOR and complement steps over the int fields of a
 * shared KeccakState, rewriting them in place. The constructor keeps a reference to that state,
 * and each onKeysReady call reads its current words, builds intermediate words in locals and
 * writes results back. Many fields play three roles: inputs read early, scratch slots overwritten
 * several times, and outputs XOR-folded into their own earlier value. So the order of statements
 * decides which value each read sees. Every step is bitwise, so bit i of each result depends only
 * on bit i of the words it came from, and no step can overflow.
 */
package app.ads.internal;

/**
 * All effects of the callback land in the referenced KeccakState; the instance holds nothing else,
 * so two instances built on the same state change the same words.
 */
public final class PermutationRound implements ByteArrayCallback {
	/**
	 * Final only fixes the reference: any code holding this state can still change the words the
	 * network reads between calls, and each call starts from whatever values are present then.
	 */
	public final KeccakState state;

	/**
	 * The state is stored as given with no null check; a null state only shows up when onKeysReady
	 * first reads a field and Java throws NullPointerException.
	 */
	public PermutationRound(KeccakState state, KeccakConfig config) {
		super();
		this.state = state;
	}

	// Bitsliced boolean network over the state words; the byte arrays are not read.
	@Override
	public final void onKeysReady(byte[] value, byte[] other) {
		// Caching the reference in a local does not copy anything; every write below still goes to
		// the shared object, and a second call works on the words left by the first.
		KeccakState state = this.state;
		// Chained assignment: lane0 becomes lane1 ^ lane0 and t0 keeps that value. With 4-bit
		// values lane1 = 1010 and lane0 = 1100, t0 = 0110; the next statement overwrites lane0
		// again with t0 ^ lane2.
		int t0 = state.lane0 = state.lane1 ^ state.lane0;
		int lane2 = state.lane2;
		// The inner assignment runs first, so lane0 becomes t0 ^ lane2 before lane3 is XORed with
		// it. t1 keeps the new lane3 for the much later stage that builds t116.
		int t1 = state.lane3 = (state.lane0 = t0 ^ lane2) ^ state.lane3;
		// lane4 is masked by lane2 before the XOR, giving t2 = (lane4 & lane2) ^ lane5; the
		// following store then replaces the masked lane4 with t2.
		int t2 = (state.lane4 &= lane2) ^ state.lane5;
		state.lane4 = t2;
		// lane6 and lane7 go into locals because lane7 is overwritten far below with t175; every
		// use in between needs the value lane7 had on entry.
		int lane6 = state.lane6;
		int lane7 = state.lane7;
		int t3 = lane6 ^ lane7;
		state.lane5 = t3;
		int lane8 = state.lane8;
		int t4 = t3 ^ lane8;
		state.lane0 = t4;
		// (lane8 | t3) ^ t3 equals lane8 & ~t3: with lane8 = 1100 and t3 = 1010, the OR is 1110
		// and the XOR gives 0100. That word is XORed into lane9, and t5 keeps the result.
		int t5 = state.lane9 = (state.lane1 = (state.lane1 = lane8 | t3) ^ t3) ^ state.lane9;
		// lane1 serves as scratch: the word just stored there is discarded and replaced by lane8 |
		// t3, which t6 carries forward.
		int t6 = state.lane1 = lane8 | t3;
		int lane10 = state.lane10;
		int t7 = state.lane11 = (state.lane1 = (state.lane1 = t6 & ~lane10) ^ state.lane12) ^ state.lane11;
		int t8 = state.lane1 = (state.lane1 = (state.lane1 = (state.lane1 = ~lane8 & lane6) ^ lane7) | lane10) ^ state.lane13;
		int lane14 = state.lane14;
		int t10 = state.lane1 = t5 ^ (state.lane1 = t8 | lane14);
		int lane15 = state.lane15;
		// lane9 is reused as scratch here, so the word built into lane9 earlier survives only in
		// t5.
		int t11 = state.lane9 = (state.lane9 = lane6 ^ lane15) & lane2;
		// The chain complements lane16 ^ t11, masks it with lane10, XORs in t2, folds that into
		// lane17 and XORs lane18; the next store writes t12 over lane18, and t12 then becomes a
		// mask for many later stages.
		int t12 = (state.lane17 = (state.lane9 = (state.lane9 = ~(state.lane9 = state.lane16 ^ t11) & lane10) ^ t2) ^ state.lane17)
				^ state.lane18;
		state.lane18 = t12;
		int lane19 = state.lane19;
		// t13 and t14 split t12 against lane19. With t12 = 0110 and lane19 = 0011, t13 = ~lane19 &
		// t12 = 0100 and t14 = lane19 | t12 = 0111.
		int t13 = state.lane17 = ~lane19 & t12;
		int t14 = state.lane9 = lane19 | t12;
		int t15 = lane7 & lane6;
		state.lane16 = t15;
		int t16 = state.lane13 = (state.lane13 = (state.lane13 = t15 & lane10) ^ state.lane20) & ~lane14;
		int t17 = state.lane21 ^= t15;
		int t18 = state.lane22 = (state.lane22 ^= t17) | lane14;
		// Builds t3 ^ (~lane8 & t15), ORs lane10, XORs t4 and folds the result into lane23; lane21
		// only holds the steps and is overwritten again soon after.
		int t19 = state.lane23 = (state.lane21 = (state.lane21 = (state.lane21 = t3 ^ (state.lane21 = ~lane8 & t15)) | lane10) ^ t4) ^ state.lane23;
		int lane24 = state.lane24;
		int t20 = state.lane23 = t19 | lane24;
		// t21 = lane25 ^ t20 ^ lane26 is written back to lane26, so lane26 ends holding its old
		// value XORed with the new word.
		int t21 = (state.lane23 = state.lane25 ^ t20) ^ state.lane26;
		state.lane26 = t21;
		int t22 = state.lane23 = ~t21 & lane19;
		int t23 = state.lane25 = ~t21 & t12;
		int t24 = state.lane21 = lane8 | t15;
		// (~lane8 & t15) ^ t15 reduces to lane8 & t15. With lane8 = 1100 and t15 = 1010, ~lane8 &
		// t15 is 0010, and XOR with 1010 gives 1000, which is 1100 & 1010.
		int t25 = state.lane21 = state.lane27 ^ t24;
		int t26 = (state.lane27 = ~lane8 & t15) ^ t15;
		state.lane27 = t26;
		int t27 = state.lane5 = ~lane10 & t26;
		// t28 is folded into lane29 and then drives the block below, which combines it with
		// lane30, lane31 and lane33 while reusing lane1, lane5, lane12, lane13 and lane20 as
		// scratch.
		int t28 = (state.lane13 = (state.lane13 = (state.lane13 = (state.lane5 = state.lane28 ^ t27) ^ t16) | lane24) ^ t10) ^ state.lane29;
		state.lane29 = t28;
		// lane30 goes into a local because the field is rewritten near the end by XOR-folding into
		// this entry value; every use in between must see the value from entry.
		int lane30 = state.lane30;
		int t29 = state.lane13 = lane30 & t28;
		int t30 = state.lane1 = ~t28 & lane30;
		int lane31 = state.lane31;
		int t31 = state.lane1 = (state.lane1 = t30 & lane31) ^ t28;
		int t32 = state.lane32 ^= t28;
		int lane33 = state.lane33;
		int t33 = ~lane33 & t28;
		state.lane5 = t33;
		int t34 = state.lane28 = lane30 & t33;
		// The inner term equals t34, so t35 is t34 ^ t28 written out again.
		int t35 = (state.lane5 = t33 & lane30) ^ t28;
		state.lane5 = t35;
		int t36 = state.lane34 ^= t35;
		int t37 = state.lane5 = (state.lane5 = t35 & ~lane31) ^ t28;
		int t38 = ~t28 & lane33;
		state.lane20 = t38;
		int t39 = state.lane12 = ~lane31 & (state.lane12 = (state.lane12 = lane30 & t38) ^ t38);
		int t40 = state.lane20 = (state.lane20 = ~(state.lane20 = lane30 & t38) & lane31) ^ t32;
		// t41 (OR), t45 (AND), t33 (t28 without lane33), t38 (lane33 without t28) and t55 (XOR)
		// together give the basic two-input combinations of lane33 and t28 that the later
		// selections draw on.
		int t41 = lane33 | t28;
		state.lane32 = t41;
		int t42 = state.lane35 = ~t41 & lane30;
		int t43 = state.lane13 = ~(state.lane13 = t29 ^ t41) & lane31;
		int t44 = state.lane36 = (state.lane36 = ~(state.lane36 = ~t28 & t41) & lane30) ^ t41;
		int t45 = lane33 & t28;
		state.lane32 = t45;
		int t46 = state.lane37 = (state.lane37 = t45 ^ lane30) | lane31;
		// ~(lane33 & t28) & t28 equals t28 & ~lane33, so t47 has the same bits as t33.
		int t47 = ~t45 & t28;
		state.lane38 = t47;
		int t48 = ~t47 & lane30;
		state.lane39 = t48;
		int t49 = state.lane40 = t48 & lane31;
		int t50 = state.lane39 = t48 | lane31;
		int lane41 = state.lane41;
		int t51 = state.lane39 = t50 ^ lane41;
		int t52 = (state.lane38 = ~t47 & lane30) ^ t45;
		state.lane38 = t52;
		int t53 = state.lane37 = t46 ^ t52;
		int t54 = state.lane42 = lane41 ^ (state.lane42 = lane31 & (state.lane42 ^= t45));
		int t55 = lane33 ^ t28;
		state.lane41 = t55;
		int t56 = state.lane13 = (state.lane43 = (state.lane43 = ~t55 & lane30) ^ t45) ^ t43;
		int t57 = state.lane40 = (state.lane41 = t55 ^ lane30) ^ t49;
		// lane45 collects t26, ORs lane14, XORs lane46, masks out lane24, XORs t7 and finally
		// folds into lane44; t58 keeps that word for the later masks built around t292.
		int t58 = state.lane44 = (state.lane45 = (state.lane45 = (state.lane45 = (state.lane45 = (state.lane45 ^= t26) | lane14) ^ state.lane46)
				& ~lane24) ^ t7) ^ state.lane44;
		// lane7 & ~t15 with t15 = lane7 & lane6 equals lane7 & ~lane6, which is then ORed with
		// lane8 before lane47 is XORed in.
		int t59 = (state.lane16 = lane8 | (state.lane16 = lane7 & ~t15)) ^ state.lane47;
		state.lane16 = t59;
		int t60 = state.lane48 = (state.lane47 = t4 ^ (state.lane47 = lane10 & ~t59)) ^ state.lane48;
		int t61 = (state.lane22 = (state.lane22 = (state.lane22 = (state.lane16 = t25 ^ (state.lane16 = t59 & ~lane10)) ^ t18) & ~lane24) ^ t60)
				^ state.lane49;
		state.lane49 = t61;
		int lane50 = state.lane50;
		// These lines split t61 against lane50: t62 and t69 both hold t61 without lane50, while
		// t63, t66 and t68 all hold t61 & lane50.
		int t62 = state.lane22 = ~lane50 & t61;
		int t63 = t61 & lane50;
		state.lane48 = t63;
		int lane51 = state.lane51;
		int t64 = state.lane16 = ~lane51 & t63;
		int t65 = state.lane21 = ~lane51 & t63;
		int t66 = state.lane47 = t61 & lane50;
		// (~lane50 & t61) ^ lane50 equals t61 | lane50, because the two parts never share a bit.
		// With t61 = 0110 and lane50 = 0011 the inner term is 0100 and the XOR gives 0111.
		int t67 = state.lane0 = (state.lane0 = ~lane50 & t61) ^ lane50;
		int t68 = state.lane45 = t61 & lane50;
		int t69 = state.lane11 = ~lane50 & t61;
		int lane52 = state.lane52;
		int t70 = ~lane6 & lane52;
		state.lane46 = t70;
		// lane54 is XORed with t70, masked by ~lane10 and XORed with t2; that word folds into
		// lane53 and then into lane55, giving t71.
		int t71 = (state.lane53 = (state.lane54 = t2 ^ (state.lane54 = ~lane10 & (state.lane54 ^= t70))) ^ state.lane53) ^ state.lane55;
		state.lane55 = t71;
		int t72 = state.lane28 = t31 ^ (state.lane28 = t71 | t34);
		int t73 = state.lane36 = t52 ^ (state.lane36 = t71 | t44);
		int t74 = state.lane12 = (state.lane12 = t71 | t39) ^ t53;
		int t75 = state.lane56 ^= t71;
		int lane57 = state.lane57;
		int t76 = lane57 | t71;
		state.lane37 = t76;
		// (lane57 | t71) & ~t71 equals lane57 & ~t71, the same bits as t85 further down.
		int t77 = ~t71 & t76;
		state.lane38 = t77;
		int lane58 = state.lane58;
		int t78 = state.lane1 = (state.lane1 = ~t77 & lane58) ^ lane57;
		// (~t76 & lane58) ^ t76 equals t76 | lane58: where t76 is set the result is 1, elsewhere
		// it copies lane58.
		int t79 = state.lane53 = (state.lane53 = ~t76 & lane58) ^ t76;
		int t80 = state.lane54 = ~t76 & lane58;
		int t81 = lane57 & t71;
		state.lane4 = t81;
		int t82 = state.lane27 = (state.lane27 = lane58 & t81) ^ lane57;
		int t83 = state.lane41 = lane58 & t81;
		int t84 = state.lane43 = (state.lane43 = lane58 & t81) ^ t71;
		int t85 = ~t71 & lane57;
		state.lane59 = t85;
		int t86 = state.lane54 = t80 ^ t85;
		int t87 = state.lane60 = lane58 & t85;
		int t88 = state.lane61 = t85 ^ lane58;
		int t89 = state.lane62 = (state.lane62 = lane58 & t85) ^ t71;
		int t90 = state.lane63 = lane58 & t85;
		int t91 = state.lane64 = (state.lane64 = lane58 & t85) ^ t81;
		int t92 = state.lane59 = t85 & lane58;
		int t93 = state.lane32 = t42 ^ (state.lane32 = ~t71 & t45);
		int t94 = state.lane35 = (state.lane35 = lane58 & t71) ^ t81;
		int t95 = ~lane57 & t71;
		state.lane65 = t95;
		int t96 = state.lane60 = t87 ^ t95;
		int t97 = state.lane65 = t95 & lane58;
		int t98 = state.lane13 = t40 ^ (state.lane13 = t56 | t71);
		int t99 = state.lane20 = (state.lane20 = lane58 & t71) ^ lane57;
		int t100 = state.lane34 = t54 ^ (state.lane34 = t36 & ~t71);
		int t101 = state.lane39 = t57 ^ (state.lane39 = t51 & ~t71);
		int t102 = lane57 ^ t71;
		state.lane40 = t102;
		int t103 = state.lane42 = ~t102 & lane58;
		int t104 = state.lane65 = t97 ^ t102;
		int t105 = state.lane63 = t90 ^ t102;
		int t106 = state.lane40 = (state.lane40 = ~t102 & lane58) ^ lane57;
		int t107 = state.lane5 = t37 & ~t71;
		int t108 = state.lane5 = state.lane66 ^ t107;
		// Nested assignments form a running XOR: lane69 ^= t70, then lane68 ^= the new lane69,
		// then lane67 ^= the new lane68. With t70 = 1, lane69 = 0, lane68 = 1, lane67 = 1 the
		// results are 1, 0 and 1.
		int t109 = state.lane67 = (state.lane68 = (state.lane69 = t70 ^ state.lane69) ^ state.lane68) ^ state.lane67;
		int lane70 = state.lane70;
		int t110 = state.lane67 = ~t109 & lane70;
		int t111 = (state.lane67 = state.lane71 ^ t110) ^ state.lane72;
		state.lane72 = t111;
		// t112 and t113 both hold lane51 without t111, and t114 and t115 both hold t111 | lane51;
		// the duplicates land in separate fields read by later folds.
		int t112 = state.lane67 = ~t111 & lane51;
		int t113 = state.lane71 = ~t111 & lane51;
		int t114 = state.lane68 = t111 | lane51;
		int t115 = state.lane69 = t111 | lane51;
		int t116 = state.lane73 = (state.lane74 = t1 ^ (state.lane74 = ~(state.lane74 = (state.lane46 = (state.lane46 = (state.lane46 = lane6
				^ (state.lane46 = lane15 | lane6)) & lane2) ^ state.lane75) ^ state.lane74) & lane70)) ^ state.lane73;
		int lane76 = state.lane76;
		int lane77 = state.lane77;
		// lane76 is masked by ~lane77 and passed through lane79, lane78, lane80 and lane81 before
		// folding into lane82; the result t117 then masks many of the field pairs that follow.
		int t117 = (state.lane78 = (state.lane78 = (state.lane78 = (state.lane76 = (state.lane76 = ~lane77 & lane76) ^ state.lane79) ^ state.lane78)
				| state.lane80) ^ state.lane81) ^ state.lane82;
		state.lane82 = t117;
		int t118 = state.lane83 &= t117;
		int t119 = state.lane83 = state.lane84 ^ t118;
		int lane85 = state.lane85;
		int t120 = state.lane83 = t119 | lane85;
		// lane86, lane88, lane95 and lane105 are cached before those fields are reused as scratch,
		// because later steps still need their entry values.
		int t121 = state.lane86;
		int t122 = state.lane84 = (state.lane84 = t117 & t121) ^ state.lane87;
		int t123 = state.lane88;
		int t124 = state.lane84 = t122 | t123;
		int t125 = state.lane89 &= t117;
		int t126 = state.lane89 = state.lane90 ^ t125;
		// This pair complements its field before masking with t117, where lane83 and lane89 are
		// masked without complement; the XOR with lane92 then gives t128.
		int t127 = state.lane91 = ~state.lane91 & t117;
		int t128 = state.lane91 = state.lane92 ^ t127;
		int t129 = state.lane93 &= t117;
		int t130 = state.lane93 = (state.lane93 = state.lane94 ^ t129) | lane85;
		int t131 = state.lane95;
		int t132 = state.lane84 = t124 ^ (state.lane94 = (state.lane94 = ~t131 & t117) ^ state.lane96);
		int t133 = state.lane86 = (state.lane86 = (state.lane86 = t121 & t117) ^ state.lane97) | t123;
		int t134 = state.lane98 = (state.lane98 = (state.lane98 &= t117) ^ state.lane99) & ~lane85;
		int t135 = state.lane100 = ~state.lane100 & t117;
		int t136 = (state.lane83 = (state.lane100 = state.lane101 ^ t135) ^ t120) ^ state.lane102;
		state.lane102 = t136;
		int t137 = lane50 & t136;
		state.lane83 = t137;
		int t138 = state.lane45 = (state.lane45 = t137 ^ t68) | lane51;
		// lane50 & ~t137 with t137 = lane50 & t136 equals lane50 & ~t136; t61 is masked by its
		// complement and t137 is XORed back.
		int t139 = state.lane100 = (state.lane100 = t61 & ~(state.lane100 = lane50 & ~t137)) ^ t137;
		int t140 = state.lane101 = t61 & t137;
		int t141 = t61 & t136;
		state.lane99 = t141;
		int t142 = state.lane97 = t67 ^ (state.lane97 = ~lane51 & t141);
		int t143 = state.lane99 = t141 | lane51;
		int t144 = (state.lane94 = lane50 & ~t136) ^ t61;
		state.lane94 = t144;
		int t145 = state.lane21 = ~lane57 & (state.lane21 = t144 ^ t65);
		int t146 = ~lane50 & t136;
		state.lane96 = t146;
		int t147 = state.lane92 = (state.lane92 = (state.lane92 = (state.lane92 = t61 & t146) ^ t137) | lane51) ^ t139;
		// t146 has lane50 clear and t66 has it set, so they share no bit and this XOR equals their
		// OR.
		int t148 = t146 ^ t66;
		state.lane47 = t148;
		int t149 = state.lane100 = (state.lane100 = ~lane57 & (state.lane100 = t62 ^ (state.lane100 = ~lane51 & t148))) ^ t142;
		int t150 = state.lane47 = (state.lane47 = t62 ^ (state.lane47 = ~t148 & lane51)) | lane57;
		int t151 = state.lane97 = ~lane57 & t146;
		int t152 = state.lane96 = t146 | lane51;
		int t153 = t136 | lane50;
		state.lane83 = t153;
		int t154 = state.lane45 = (state.lane90 = t153 ^ t61) ^ t138;
		int t155 = ~lane50 & t153;
		state.lane90 = t155;
		int t156 = t155 ^ t69;
		state.lane11 = t156;
		int t157 = state.lane87 = (state.lane87 = t63 ^ (state.lane87 = t156 | lane51)) & ~lane57;
		int t158 = (state.lane11 = t144 ^ (state.lane11 = t156 | lane51)) ^ t150;
		state.lane47 = t158;
		int t159 = state.lane97 = (state.lane11 = t67 ^ (state.lane11 = ~(state.lane11 = (state.lane11 = t61 & ~t153) ^ t153) & lane51))
				^ t151;
		int t160 = t136 ^ lane50;
		state.lane11 = t160;
		int t161 = state.lane96 = t147 ^ (state.lane96 = (state.lane96 = (state.lane0 = (state.lane0 = t61 & t160) ^ t155) ^ t152) & ~lane57);
		int t162 = state.lane21 = (state.lane99 = t143 ^ t160) ^ t145;
		int t163 = state.lane16 = t154 ^ (state.lane16 = (state.lane16 = t160 ^ t64) | lane57);
		int t164 = state.lane87 = (state.lane101 = t62 ^ (state.lane101 = (state.lane101 = t160 ^ t140) & lane51)) ^ t157;
		int t165 = (state.lane103 = (state.lane103 = t117 & state.lane103) ^ state.lane104) ^ t133;
		state.lane86 = t165;
		int t166 = state.lane95 = t117 & ~t131;
		int t167 = state.lane105;
		int t168 = state.lane95 = (state.lane95 = t166 ^ t167) | t123;
		// t169 is folded into lane108 and used as a selector: each of the next lines picks between
		// two earlier words by ANDing one with t169 or ~t169 and XORing another.
		int t169 = (state.lane106 = t128 ^ (state.lane106 = (state.lane106 = (state.lane106 = t117 & ~state.lane106) ^ state.lane107) & ~lane85))
				^ state.lane108;
		state.lane108 = t169;
		int t170 = state.lane32 = t101 ^ (state.lane32 = ~t93 & t169);
		int t171 = state.lane109 ^= t170;
		// The selected word is XORed into the entry value of lane70 held in the local, and t172
		// keeps it for the pairings with t203 and t234.
		int t172 = state.lane70 = (state.lane28 = t108 ^ (state.lane28 = t72 & t169)) ^ lane70;
		int t173 = state.lane36 = t98 ^ (state.lane36 = ~t73 & t169);
		int t174 = state.lane110 ^= t173;
		int t175 = (state.lane34 = t74 ^ (state.lane34 = t169 & ~t100)) ^ lane7;
		state.lane7 = t175;
		int t176 = state.lane111 = t117 & ~state.lane111;
		int t177 = t168 ^ (state.lane111 = state.lane112 ^ t176);
		state.lane95 = t177;
		int lane113 = state.lane113;
		// t179 is folded into lane114; the block after it masks earlier words with ~t179 and
		// lane33, using lane115 as an OR mask.
		int t178 = state.lane111 = (state.lane111 = lane113 & t177) ^ t165;
		int t179 = state.lane114 ^ t178;
		state.lane114 = t179;
		int t180 = state.lane111 = lane33 & ~(state.lane111 = t106 ^ (state.lane111 = t91 & ~t179));
		int t181 = state.lane40 = t84 ^ (state.lane40 = t78 & ~t179);
		int t182 = state.lane37 = lane33 & ~(state.lane37 = t82 ^ (state.lane37 = t76 & ~t179));
		int t183 = state.lane62 = t78 ^ (state.lane62 = t89 & ~t179);
		int t184 = state.lane27 = t81 ^ (state.lane27 = ~t96 & t179);
		int t185 = state.lane37 = (state.lane53 = t71 ^ (state.lane53 = t79 & ~t179)) ^ t182;
		int lane115 = state.lane115;
		int t186 = state.lane37 = t185 | lane115;
		int t187 = state.lane53 = lane33 & (state.lane53 = t91 ^ (state.lane53 = t78 & ~t179));
		int t188 = state.lane116 = (state.lane37 = (state.lane53 = (state.lane20 = t88 ^ (state.lane20 = t179 | t99)) ^ t187) ^ t186)
				^ state.lane116;
		int t189 = (state.lane87 = (state.lane87 = t164 & ~t179) ^ t158) ^ lane24;
		state.lane24 = t189;
		// From t189 and t175: t190 is their OR, t192 their AND and t195 their XOR, while t191 and
		// t194 both equal t189 & ~t175 and t193 and t196 both equal t175 & ~t189.
		int t190 = t189 | t175;
		state.lane87 = t190;
		int t191 = state.lane37 = ~t175 & t190;
		int t192 = t175 & t189;
		state.lane53 = t192;
		int t193 = state.lane20 = ~t192 & t175;
		int t194 = state.lane61 = ~t175 & t189;
		int t195 = state.lane43 = t189 ^ t175;
		int t196 = state.lane112 = ~t189 & t175;
		int t197 = state.lane63 = t77 ^ (state.lane63 = t105 & ~t179);
		int t198 = state.lane38 = (state.lane38 = lane33 & ~(state.lane38 = t86 ^ (state.lane38 = t179 | t104))) ^ t183;
		state.lane100 = (state.lane100 = t162 ^ (state.lane100 = t179 | t149)) ^ t123;
		state.lane52 = (state.lane21 = (state.lane21 = (state.lane21 = (state.lane21 = lane33
				& (state.lane21 = t91 ^ (state.lane21 = ~lane57 & t179))) ^ t184) | lane115) ^ t198) ^ lane52;
		int t199 = state.lane41 = (state.lane41 = lane33 & ~(state.lane41 = t92 ^ (state.lane41 = t83 & ~t179))) ^ t181;
		int t200 = state.lane111 = (state.lane35 = (state.lane35 = t179 | t94) ^ t96) ^ t180;
		int t201 = state.lane117 = (state.lane96 = t158 ^ (state.lane96 = ~t161 & t179)) ^ state.lane117;
		int t202 = state.lane96 = lane33 & ~(state.lane96 = t75 ^ (state.lane96 = ~t179 & lane57));
		int t203 = (state.lane97 = t163 ^ (state.lane97 = t159 & ~t179)) ^ state.lane118;
		state.lane118 = t203;
		// Several fields receive the same word t172 & t203, and lane56 receives t172 & ~t203.
		state.lane97 = t172 & t203;
		state.lane16 = t172 & t203;
		state.lane56 = t172 & ~t203;
		state.lane47 = t172 & t203;
		// (t172 & ~t203) ^ t203 equals t172 | t203, since the two parts share no bit.
		int t204 = state.lane35 = (state.lane35 = t172 & ~t203) ^ t203;
		state.lane60 = t172 & t203;
		state.lane40 = t172 & t203;
		int t205 = (state.lane96 = t199 ^ (state.lane96 = (state.lane96 = t202 ^ (state.lane1 = t103 ^ (state.lane1 = t179 | t78))) & ~lane115))
				^ lane85;
		state.lane85 = t205;
		int t206 = state.lane96 = t205 ^ t189;
		int t207 = state.lane4 = (state.lane4 = (state.lane4 = (state.lane4 = (state.lane4 = lane33
				& ~(state.lane4 = t104 ^ (state.lane4 = t179 | t81))) ^ t197) | lane115) ^ t200) ^ lane113;
		// t208 is folded into lane119 and combined below with lane120, lane121 and lane122, with
		// lane30 and t28 as outer masks.
		int t208 = (state.lane95 = t165 ^ (state.lane95 = t177 | lane113)) ^ state.lane119;
		state.lane119 = t208;
		int lane120 = state.lane120;
		int t209 = state.lane95 = lane120 | t208;
		int lane121 = state.lane121;
		int t210 = state.lane95 = (state.lane95 = ~t209 & lane121) ^ t208;
		int t211 = ~lane120 & t208;
		state.lane86 = t211;
		int t212 = ~t211 & t208;
		state.lane111 = t212;
		int lane122 = state.lane122;
		int t213 = state.lane63 = lane122 | t212;
		int t214 = (state.lane65 = lane121 & t211) ^ t211;
		state.lane65 = t214;
		int t215 = state.lane123 = (state.lane123 ^= t211) & ~lane122;
		// lane124 is read into t216 before the field is reused for other words further down.
		int t216 = state.lane124;
		int t217 = state.lane123 = lane30 & (state.lane123 = t215 ^ t216);
		int t218 = state.lane41 = lane121 & t211;
		int t219 = state.lane123 = (state.lane123 = t217 ^ (state.lane125 ^= t211)) & ~t28;
		int t220 = state.lane125 = ~t208 & lane121;
		int t221 = state.lane126 = (state.lane126 = (state.lane126 = lane30 & (state.lane126 = (state.lane126 = (state.lane126 ^= t208) & ~lane122) ^ t208))
				^ t210) | t28;
		int t222 = state.lane95 = (state.lane95 = (state.lane95 = lane30 & (state.lane95 = (state.lane95 = ~lane122 & t208) ^ t214)) ^ state.lane127)
				| t28;
		int t223 = ~t208 & lane120;
		state.lane127 = t223;
		int t224 = state.lane1 = lane30
				& (state.lane1 = t218 ^ (state.lane1 = (state.lane1 = (state.lane1 = ~t223 & lane121) ^ t208) | lane122));
		int t225 = state.lane41 = ~lane122 & (state.lane41 = ~t223 & lane121);
		int t226 = state.lane42 = ~lane122 & t223;
		int t227 = state.lane127 = lane30 & ~(state.lane127 = (state.lane127 = (state.lane127 = t223 & lane121) ^ lane120) & lane122);
		int t228 = lane120 & t208;
		state.lane59 = t228;
		int t229 = state.lane21 = lane30
				& ~(state.lane21 = t214 ^ (state.lane21 = ~lane122 & (state.lane21 = (state.lane21 = lane121 & t228) ^ t208)));
		int t230 = state.lane59 = lane30 & (state.lane59 = (state.lane59 = (state.lane59 = t228 ^ lane121) & lane122) ^ t216);
		int t231 = t208 ^ lane120;
		state.lane124 = t231;
		int t232 = state.lane59 = (state.lane63 = t213 ^ (state.lane65 = (state.lane65 = ~t231 & lane121) ^ t212)) ^ t230;
		int t233 = t231 ^ lane121;
		state.lane63 = t233;
		// The words built from t208 are XORed together and folded into lane128; t234 later pairs
		// with t172, t275 and t204.
		int t234 = (state.lane126 = t221 ^ (state.lane127 = (state.lane65 = t233 ^ lane122) ^ t227)) ^ state.lane128;
		state.lane128 = t234;
		state.lane35 = ~t234 & t204;
		state.lane126 = t234 & t172;
		int t235 = (state.lane95 = (state.lane21 = t229 ^ (state.lane41 = (state.lane125 = t231 ^ t220) ^ t225)) ^ t222) ^ state.lane129;
		state.lane129 = t235;
		// t235 against t174: t236 is their XOR, t237 their OR and t240 their AND. t238 and t239
		// both equal t235 & ~t174, and t241 equals t174 & ~t235.
		int t236 = state.lane95 = t235 ^ t174;
		int t237 = t235 | t174;
		state.lane21 = t237;
		int t238 = state.lane41 = ~t174 & t237;
		int t239 = state.lane125 = ~t174 & t235;
		int t240 = t174 & t235;
		state.lane127 = t240;
		int t241 = state.lane65 = ~t240 & t174;
		int t242 = (state.lane111 = t211 ^ (state.lane111 = lane121 & t231)) ^ t226;
		state.lane42 = t242;
		int t243 = (state.lane111 = t232 ^ (state.lane111 = t28 | (state.lane111 = (state.lane111 = lane30 & t242) ^ t242)))
				^ state.lane130;
		state.lane130 = t243;
		state.lane96 = t206 & ~t243;
		state.lane15 = (state.lane123 = (state.lane1 = (state.lane111 = t233
				^ (state.lane111 = (state.lane111 = t231 ^ (state.lane111 = ~t231 & lane121)) | lane122)) ^ t224) ^ t219) ^ lane15;
		// t244 is folded into lane133 and split against t12, lane19 and t21; t247 equals t244 &
		// ~t12, which is also t279.
		int t244 = (state.lane98 = (state.lane131 = (state.lane131 = t117 & ~state.lane131) ^ state.lane132) ^ t134) ^ state.lane133;
		state.lane133 = t244;
		int t245 = state.lane134 = t116 & ~(state.lane134 = (state.lane134 |= t244) ^ state.lane135);
		int t246 = t12 & t244;
		state.lane135 = t246;
		int t247 = ~t246 & t244;
		state.lane98 = t247;
		int t248 = (state.lane131 = lane19 | t247) ^ t246;
		state.lane131 = t248;
		int t249 = state.lane132 = t21 | t248;
		int t250 = state.lane123 = t21 | t247;
		int t251 = state.lane9 = t247 ^ t14;
		int t252 = state.lane98 = t247 ^ lane19;
		state.lane17 = (state.lane1 = (state.lane1 = lane19 | t246) ^ t244) ^ (state.lane17 = t21 | (state.lane17 = t246 ^ t13));
		// (lane19 | t246) ^ t246 equals lane19 & ~t246, and that word is ORed with t21.
		int t253 = state.lane1 = t21 | (state.lane1 = (state.lane1 = lane19 | t246) ^ t246);
		int t254 = state.lane111 = lane19 | t246;
		int lane136 = state.lane136;
		int t255 = state.lane63 = lane136 & t244;
		int lane137 = state.lane137;
		int t256 = state.lane63 = t116 & ~(state.lane63 = t255 ^ lane137);
		int t257 = ~lane19 & t244;
		state.lane124 = t257;
		int t258 = state.lane59 = (state.lane59 = t21 | t257) ^ t252;
		int t259 = state.lane136 = ~t244 & lane136;
		// lane138 is cached because the field is overwritten with t267 shortly after.
		int t260 = state.lane138;
		int t261 = t245 ^ (state.lane136 = t259 ^ t260);
		state.lane134 = t261;
		int t262 = state.lane137 = (state.lane137 = lane137 | t244) ^ state.lane139;
		int t263 = state.lane139 = t12 & ~t244;
		int t264 = state.lane140 |= t244;
		int lane141 = state.lane141;
		int t265 = t256 ^ (state.lane140 = t264 ^ lane141);
		state.lane63 = t265;
		int t266 = state.lane142 = (state.lane142 &= t244) ^ t260;
		int t267 = t12 ^ t244;
		state.lane138 = t267;
		int t268 = state.lane111 = (state.lane111 = t254 ^ t267) & ~t21;
		int t269 = state.lane140 = ~lane19 & t267;
		state.lane25 = (state.lane136 = t263 ^ (state.lane136 = lane19 | t267)) ^ t23;
		int t270 = state.lane136 = t12 ^ (state.lane136 = ~lane19 & t267);
		int t271 = t262 ^ (state.lane143 = t116 & (state.lane143 = (state.lane143 = ~t244 & state.lane143) ^ lane141));
		state.lane143 = t271;
		int t272 = state.lane10 = (state.lane137 = (state.lane137 = ~t271 & t21) ^ t261) ^ lane10;
		int t273 = (state.lane143 = (state.lane143 = t271 & ~t21) ^ t261) ^ state.lane144;
		state.lane144 = t273;
		state.lane143 = t273 | t171;
		state.lane134 = t273 | t171;
		// t171 ^ (t273 | t171) equals t273 & ~t171: where t171 is set the XOR cancels, elsewhere
		// t273 passes through.
		state.lane137 = t171 ^ (state.lane137 = t273 | t171);
		state.lane141 = t171 ^ t273;
		int t274 = (state.lane145 = t116 & (state.lane145 = (state.lane145 &= ~t244) ^ state.lane146)) ^ t266;
		state.lane145 = t274;
		int t275 = (state.lane142 = (state.lane142 = t21 | t274) ^ t265) ^ state.lane147;
		state.lane147 = t275;
		// lane142 = ~t275 & t234, so ~lane142 & t234 reduces to t275 & t234, the same word as
		// lane139.
		state.lane146 = ~(state.lane142 = ~t275 & t234) & t234;
		state.lane139 = t275 & t234;
		int t276 = ~t234 & t275;
		state.lane98 = t276;
		state.lane42 = t234 | t276;
		state.lane86 = t276 & t188;
		state.lane38 = t276 & t188;
		state.lane27 = t275 ^ t234;
		int t277 = t234 | t275;
		state.lane64 = t277;
		state.lane62 = t188 & ~t277;
		state.lane54 = t188 & ~t277;
		state.lane34 = t277 & t188;
		state.lane148 = (state.lane145 = (state.lane145 = t274 & t21) ^ t265) ^ state.lane148;
		int t278 = state.lane1 = (state.lane145 = (state.lane145 = ~lane19 & t244) ^ t267) ^ t253;
		int t279 = ~t12 & t244;
		state.lane145 = t279;
		int t280 = state.lane63 = (state.lane63 = ~lane19 & t279) ^ t246;
		state.lane111 = t268 ^ (state.lane12 = (state.lane12 = ~lane19 & t279) ^ t279);
		state.lane132 = (state.lane145 = (state.lane145 = t279 & ~lane19) ^ t267) ^ t249;
		int t281 = state.lane145 = (state.lane145 = t246 ^ (state.lane145 = ~lane19 & t244)) & ~t21;
		int t282 = t244 | t12;
		state.lane135 = t282;
		state.lane145 = t281 ^ t282;
		int t283 = state.lane138 = t257 ^ (state.lane138 = (state.lane138 = (state.lane138 = ~lane19 & t282) ^ t282) & t21);
		// (lane19 | t282) ^ t282 equals lane19 & ~t282.
		int t284 = (state.lane124 = lane19 | t282) ^ t282;
		state.lane124 = t284;
		state.lane12 = t248 ^ (state.lane12 = t21 | t284);
		int t285 = state.lane123 = t284 ^ t250;
		int t286 = state.lane131 = t284 & t21;
		// ~t244 & (t244 | t12) equals t12 & ~t244, the same bits as t263.
		int t287 = ~t244 & t282;
		state.lane36 = t287;
		int t288 = state.lane23 = t287 ^ t22;
		int t289 = state.lane131 = t286 ^ t287;
		int t290 = state.lane36 = t284 ^ (state.lane36 = t287 | t21);
		int t291 = state.lane140 = t251 ^ (state.lane140 = (state.lane140 = t282 ^ t269) | t21);
		// t292 is folded into lane77 and split against t111, lane51 and lane50 in the block below;
		// t304 equals t292 & ~lane51, matching t296.
		int t292 = (state.lane93 = (state.lane149 = (state.lane149 = t117 & ~state.lane149) ^ state.lane150) ^ t130) ^ lane77;
		state.lane77 = t292;
		int t293 = state.lane93 = (state.lane93 = ~t292 & t12) ^ t292;
		int t294 = state.lane149 = ~t111 & t292;
		int t295 = state.lane150 = t292 ^ t111;
		int t296 = ~lane51 & t292;
		state.lane9 = t296;
		int t297 = state.lane135 = ~t111 & t296;
		int t298 = state.lane68 = lane50 & ~(state.lane68 = t296 ^ t114);
		int t299 = state.lane9 = ~t58 & t292;
		int t300 = state.lane124 = t111 | t292;
		int t301 = lane51 & t292;
		state.lane13 = t301;
		int t302 = state.lane28 = ~t111 & t301;
		int t303 = state.lane135 = lane50 | (state.lane135 = t297 ^ t301);
		state.lane124 = (state.lane124 = t300 ^ t301) ^ lane50;
		int t304 = ~t301 & t292;
		state.lane5 = t304;
		int t305 = t111 | t304;
		state.lane32 = t305;
		int t306 = state.lane39 = ~lane50 & t305;
		state.lane32 = t305 | lane50;
		state.lane149 = t294 ^ t304;
		int t307 = state.lane106 = ~lane50 & t301;
		int t308 = state.lane91 = ~lane50 & t292;
		int t309 = ~t292 & lane51;
		state.lane107 = t309;
		int t310 = state.lane103 = ~t111 & t309;
		state.lane104 = (state.lane104 = (state.lane104 = (state.lane104 = ~t111 & t309) ^ t292) & lane50) ^ t304;
		int t311 = state.lane67 = (state.lane67 = t309 ^ t112) & ~lane50;
		int t312 = lane51 | t292;
		state.lane107 = t312;
		state.lane91 = (state.lane103 = t310 ^ t312) ^ t308;
		state.lane103 = (state.lane103 = (state.lane103 = (state.lane103 = t111 | t312) ^ t301) | lane50) ^ t312;
		int t313 = t111 | t312;
		state.lane107 = t313;
		state.lane68 = t298 ^ t313;
		state.lane106 = t307 ^ t313;
		int t314 = state.lane107 = t313 | lane50;
		int t315 = ~t111 & t292;
		state.lane13 = t315;
		state.lane101 = (state.lane101 = ~lane50 & t315) ^ t295;
		int t316 = lane51 ^ t292;
		state.lane150 = t316;
		state.lane22 = (state.lane22 = (state.lane22 = t111 | t316) | lane50) ^ (state.lane11 = (state.lane11 = t111 | t316) ^ t292);
		state.lane107 = t314 ^ (state.lane71 = t316 ^ t113);
		state.lane71 = (state.lane71 = (state.lane71 = ~t111 & t316) & lane50) ^ t315;
		state.lane67 = t311 ^ (state.lane69 = t316 ^ t115);
		state.lane135 = (state.lane28 = t316 ^ t302) ^ t303;
		state.lane39 = (state.lane150 = t316 ^ t111) ^ t306;
		// lane151 keeps lane151 & ~t117, XORs t167 (the entry lane105), masks out t123 and XORs
		// t126; the result passes through lane113 and t132 and folds into lane152 as t317.
		int t317 = (state.lane89 = t132
				^ (state.lane89 = lane113 & (state.lane88 = t126 ^ (state.lane88 = (state.lane151 = t167 ^ (state.lane151 &= ~t117)) & ~t123))))
				^ state.lane152;
		state.lane152 = t317;
		int t318 = state.lane140 = t288 ^ (state.lane140 = t317 | t291);
		int t319 = state.lane36 = t289 ^ (state.lane36 = t290 & ~t317);
		int lane153 = state.lane153;
		state.lane36 = ~t319 & lane153;
		int t320 = t12 & t317;
		state.lane131 = t320;
		int t321 = state.lane23 = ~t58 & t320;
		int t322 = t317 | t292;
		state.lane89 = t322;
		int t323 = state.lane151 = t322 | t58;
		// ~t292 & (t317 | t292) equals t317 & ~t292, the same bits as t337.
		int t324 = ~t292 & t322;
		state.lane105 = t324;
		int t325 = state.lane150 = t12 & ~t324;
		int t326 = state.lane28 = t12 & ~t324;
		state.lane105 = (state.lane105 = (state.lane105 = t12 & ~t324) ^ t292) & ~t58;
		int t327 = state.lane69 = (state.lane69 = t12 & ~t322) | t58;
		int t328 = t292 & t317;
		state.lane13 = t328;
		int t329 = t326 ^ t328;
		state.lane28 = t329;
		int t330 = state.lane11 = ~t58 & t329;
		int t331 = state.lane45 = ~t328 & t292;
		// (t12 & t328) ^ t328 equals t328 & ~t12.
		int t332 = (state.lane99 = t12 & t328) ^ t328;
		state.lane99 = t332;
		int t333 = state.lane151 = t323 ^ t332;
		int t334 = (state.lane123 = t318 ^ (state.lane123 = ~(state.lane123 = t258 ^ (state.lane123 = t285 & ~t317)) & lane153)) ^ lane14;
		state.lane14 = t334;
		int t335 = state.lane123 = t334 & t190;
		int t336 = state.lane136 = lane153 & ~(state.lane136 = t283 ^ (state.lane136 = t270 & ~t317));
		int t337 = ~t292 & t317;
		state.lane138 = t337;
		int t338 = (state.lane140 = t12 & t337) ^ t328;
		state.lane140 = t338;
		int t339 = state.lane23 = t321 ^ t338;
		// The entry lane154 in t340 masks many of the selections below and is also XORed into
		// lane21 near the end.
		int t340 = state.lane154;
		int t341 = state.lane23 = (state.lane23 = t339 & t340) ^ t333;
		int lane155 = state.lane155;
		state.lane23 = t341 & ~lane155;
		int t342 = state.lane140 = t340 & t338;
		int t343 = state.lane151 = ~(state.lane151 = t293 ^ (state.lane151 = (state.lane151 = t322 ^ (state.lane151 = t12 & t337)) | t58)) & t340;
		int t344 = (state.lane136 = t336 ^ (state.lane63 = t278 ^ (state.lane63 = t317 | t280))) ^ state.lane156;
		state.lane156 = t344;
		int t345 = t235 ^ t344;
		state.lane136 = t345;
		state.lane63 = t171 & ~t345;
		state.lane136 = t171 & ~t345;
		// (t344 & ~t235) ^ t235 equals t344 | t235.
		state.lane1 = (state.lane1 = t344 & ~t235) ^ t235;
		int t346 = state.lane11 = ~(state.lane11 = (state.lane93 = (state.lane93 = t12 & ~t317) ^ t328) ^ t330) & t340;
		int t347 = state.lane93 = (state.lane93 = t329 ^ (state.lane93 = (state.lane93 = (state.lane93 = t12 & ~t317) ^ t292) & ~t58)) & t340;
		int t348 = ~t317 & t292;
		state.lane28 = t348;
		int t349 = state.lane13 = (state.lane13 = (state.lane13 = t12 & t348) ^ t317) | t58;
		int t350 = t348 ^ t12;
		state.lane89 = t350;
		int t351 = state.lane59 = (state.lane59 = t320 ^ (state.lane59 = t58 & t350)) & t340;
		int t352 = state.lane131 = ~t58 & t350;
		int t353 = state.lane93 = (state.lane93 = (state.lane9 = t350 ^ t299) ^ t347) & ~lane155;
		int t354 = state.lane13 = (state.lane13 = (state.lane28 = t12 & t348) ^ t349) & t340;
		int t355 = t317 ^ t292;
		state.lane28 = t355;
		state.lane9 = ~(state.lane9 = t332 ^ (state.lane9 = (state.lane9 = (state.lane9 = t12 & ~t355) ^ t337) & t58)) & t340;
		int t356 = state.lane59 = (state.lane59 = t351 ^ (state.lane131 = t352 ^ t355)) | lane155;
		// t357 is folded into lane8 and then combined with t189, t205, t334, t243 and t272 in the
		// block that follows.
		int t357 = (state.lane93 = (state.lane11 = t346 ^ (state.lane131 = t355 ^ t58)) ^ t353) ^ lane8;
		state.lane8 = t357;
		int t358 = state.lane93 = (state.lane93 = t357 | t189) & ~t334;
		int t359 = state.lane123 = t272 & ~(state.lane123 = (state.lane11 = t189 & ~t357) ^ t335);
		int t360 = t190 ^ (state.lane11 = t357 | t189);
		state.lane11 = t360;
		int t361 = state.lane131 = t360 & t334;
		int t362 = state.lane11 = t360 & t334;
		int t363 = t192 ^ (state.lane99 = t357 | t189);
		state.lane99 = t363;
		int t364 = state.lane138 = ~t363 & t334;
		int t365 = state.lane43 = t189 ^ (state.lane43 = t357 | t195);
		// t205 ^ (t205 & ~t357) equals t205 & t357. With t205 = 1100 and t357 = 1010, t205 & ~t357
		// is 0100 and the XOR gives 1000.
		int t366 = t205 ^ (state.lane92 = t205 & ~t357);
		state.lane92 = t366;
		int t367 = state.lane0 = ~t189 & t366;
		state.lane90 = t366 & ~t243;
		int t368 = state.lane11 = t272 & ~(state.lane11 = (state.lane83 = t191 ^ (state.lane83 = t190 & ~t357)) ^ t362);
		// t205 ^ (t357 | t205) equals t357 & ~t205: bits set in t205 cancel, the others copy t357.
		int t369 = t205 ^ (state.lane83 = t357 | t205);
		state.lane83 = t369;
		state.lane94 = t369 & t189;
		state.lane83 = t369 & t189;
		int t370 = t357 | t193;
		state.lane48 = t370;
		state.lane123 = t359 ^ (state.lane78 = (state.lane78 = t334 | t370) ^ t363);
		int t371 = state.lane131 = t272 & ~(state.lane131 = t370 ^ t361);
		int t372 = t190 ^ (state.lane20 = t357 | t193);
		state.lane20 = t372;
		int t373 = state.lane138 = t364 ^ t372;
		int t374 = state.lane48 = t272 & (state.lane48 = (state.lane48 = (state.lane48 = t196 ^ (state.lane48 = ~t357 & t189)) & ~t334) ^ t372);
		int t375 = t175 ^ (state.lane78 = t194 & ~t357);
		state.lane78 = t375;
		state.lane11 = t368 ^ (state.lane93 = t358 ^ t375);
		int t376 = state.lane93 = t194 & ~t357;
		state.lane99 = (state.lane99 = ~(state.lane99 = t357 | t205) & t189) | t243;
		state.lane48 = (state.lane80 = (state.lane81 = t357 | t190) ^ (state.lane80 = ~(state.lane80 = t192 ^ (state.lane80 = t357 | t191)) & t334))
				^ t374;
		int t377 = state.lane87 = (state.lane87 = t190 ^ t357) & t334;
		int t378 = t191 ^ (state.lane80 = t357 | t191);
		state.lane80 = t378;
		int t379 = state.lane87 = t272 & (state.lane87 = t377 ^ t378);
		state.lane131 = t371 ^ (state.lane81 = t372 ^ (state.lane81 = ~t334 & t378));
		int t380 = t192 ^ (state.lane61 = t194 & ~t357);
		state.lane61 = t380;
		int t381 = state.lane53 = t365 ^ (state.lane53 = ~t380 & t334);
		state.lane87 = t379 ^ (state.lane43 = (state.lane43 = ~(state.lane43 = t357 | t175) & t334) ^ t375);
		state.lane43 = t357 | t205;
		state.lane78 = t381 ^ (state.lane78 = t272 & ~(state.lane78 = t376 ^ (state.lane78 = ~t357 & t334)));
		int t382 = t205 ^ t357;
		state.lane53 = t382;
		state.lane0 = (state.lane0 = t382 ^ t367) | t243;
		state.lane37 = (state.lane37 = t272 & ~(state.lane37 = (state.lane37 = (state.lane37 = t191 ^ t357) & t334) ^ t378)) ^ t373;
		state.lane138 = (state.lane138 = t272 & (state.lane138 = (state.lane138 = ~(state.lane138 = t196 ^ t357) & t334) ^ t380))
				^ (state.lane112 = ~(state.lane112 = (state.lane112 = t196 & ~t357) ^ t189) & t334);
		state.lane112 = (state.lane112 = t382 ^ (state.lane112 = (state.lane112 = t205 & ~t357) | t189)) | t243;
		int t383 = state.lane151 = (state.lane69 = (state.lane150 = t355 ^ t325) ^ t327) ^ t343;
		// t384 is folded into lane157 and acts as a mask against t235, t237 and t240, with t207,
		// t275 and t201 gating the results.
		int t384 = (state.lane59 = (state.lane13 = (state.lane69 = t350 ^ (state.lane69 = t58 & t355)) ^ t354) ^ t356) ^ state.lane157;
		state.lane157 = t384;
		int t385 = state.lane59 = t237 & ~t384;
		int t386 = t238 ^ (state.lane13 = t237 & ~t384);
		state.lane13 = t386;
		int t387 = state.lane69 = t207 & t386;
		int t388 = state.lane89 = t207 & (state.lane89 = t240 & ~t384);
		int t389 = state.lane150 = t275 & ~(state.lane150 = t241 ^ (state.lane150 = t239 & ~t384));
		int t390 = state.lane61 = t207 & (state.lane61 = t174 ^ (state.lane61 = t384 | t235));
		int t391 = t174 ^ (state.lane80 = t235 & ~t384);
		state.lane80 = t391;
		int t392 = state.lane93 = t275 & ~(state.lane93 = (state.lane93 = t207 & (state.lane93 = t237 ^ (state.lane93 = t235 & ~t384)))
				^ (state.lane81 = t238 ^ (state.lane81 = t235 & ~t384)));
		int t393 = t384 | t240;
		state.lane81 = t393;
		int t394 = state.lane20 = t207 & ~t393;
		int t395 = state.lane89 = t388 ^ (state.lane76 = t239 ^ t384);
		int t396 = state.lane76 = (state.lane76 = (state.lane76 = t235 ^ (state.lane76 = t237 & ~t384)) | t207) ^ t391;
		int t397 = state.lane79 = (state.lane79 = t275 & ~(state.lane79 = t385 ^ (state.lane79 = t207 & (state.lane79 = t236 ^ t384))))
				^ t396;
		int t398 = state.lane150 = (state.lane76 = t386 ^ (state.lane76 = t207 & (state.lane76 = t384 | t236))) ^ t389;
		int t399 = state.lane76 = t207 & ~(state.lane76 = t236 ^ (state.lane76 = t235 & ~t384));
		int t400 = state.lane125 = t237 ^ (state.lane125 = t239 & ~t384);
		int t401 = state.lane21 = t201 & ~(state.lane21 = t395 ^ (state.lane21 = t275
				& (state.lane21 = t393 ^ (state.lane21 = (state.lane21 = t240 ^ (state.lane21 = t384 | t235)) | t207))));
		int t402 = state.lane69 = t387 ^ (state.lane41 = t240 ^ (state.lane41 = t384 | t238));
		int t403 = t241 ^ t384;
		state.lane41 = t403;
		int t404 = state.lane89 = t391 ^ (state.lane89 = t207 & t403);
		state.lane21 = (state.lane21 = t401 ^ (state.lane93 = t392 ^ (state.lane80 = t403 ^ t207))) ^ t340;
		int t405 = state.lane41 = t201
				& ~(state.lane41 = t241 ^ (state.lane41 = t275 & (state.lane41 = (state.lane41 = t207 & ~t403) ^ t400)));
		state.lane115 = (state.lane41 = (state.lane76 = t402
				^ (state.lane76 = t275 & ~(state.lane76 = t399 ^ (state.lane65 = t235 ^ (state.lane65 = t235 & ~t384))))) ^ t405) ^ lane115;
		// This chain folds into the entry lane30 held in the local, not the field's current
		// contents.
		state.lane30 = (state.lane61 = t397 ^ (state.lane61 = (state.lane61 = (state.lane61 = t275
				& ~(state.lane61 = (state.lane41 = t240 ^ (state.lane41 = t384 | t174)) ^ t390)) ^ t404) & t201)) ^ lane30;
		int t406 = state.lane20 = (state.lane61 = t384 | t235) ^ t394;
		state.lane158 = (state.lane95 = (state.lane95 = t201
				& (state.lane95 = (state.lane95 = t275 & (state.lane95 = t236 & ~t384)) ^ t406)) ^ t398) ^ state.lane158;
		// t407 is folded into lane159 and paired with t273 and t171 in the last stores.
		int t407 = (state.lane140 = (state.lane140 = lane155 | (state.lane140 = (state.lane28 = t331 ^ (state.lane28 = t12 & t355)) ^ t342)) ^ t383)
				^ state.lane159;
		state.lane159 = t407;
		// lane140 holds t407 | t171, so lane151 becomes (t273 | t407) & ~t171; the next store
		// gives lane28 = t273 & ~t407.
		state.lane151 = t171 ^ (state.lane151 = t273 | (state.lane140 = t407 | t171));
		state.lane28 = (state.lane28 = t273 | t407) ^ t407;
		state.lane45 = t407 & ~t273;
	}
}
