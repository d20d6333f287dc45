/*
 * Holds the working state of the bitsliced rounds as plain public int fields, with no methods and
 * no arrays. Every field starts at 0 in a new instance, and rounds read and write the fields
 * directly. The values a round sees therefore depend on which rounds ran before it on the same
 * instance. No field is volatile and nothing is locked, so callers must order the work when
 * threads share an instance.
 */
package app.ads.internal;

/**
 * The shared words of a bitsliced round: each field is 32 one-bit lanes, rewritten in place by the
 * rounds built on it (KeccakRoundFunction2, PermutationRound, CipherStateWriter, BitsliceRound2,
 * StateRound, BitslicePermutation2).
 */
public final class KeccakState {
    /**
     * The numbered lane fields run from lane0 to lane159, with lane01 to lane09 placed among the
     * single-digit ones. lane01 and lane1 are separate fields, so writing one leaves the other as
     * it was.
     */
    public int lane0, lane01, lane1, lane02, lane2, lane03, lane3, lane04, lane4, lane05, lane5, lane06, lane6;
    /**
     * As Java ints, each field holds exactly 32 bits: shifts stay inside them, and additions wrap
     * modulo 2^32 without raising an error.
     */
    public int lane07, lane7, lane08, lane8, lane09, lane9, lane10, lane11, lane12, lane13, lane14, lane15, lane16;
    public int lane17, lane18, lane19, lane20, lane21, lane22, lane23, lane24, lane25, lane26, lane27, lane28;
    public int lane29, lane30, lane31, lane32, lane33, lane34, lane35, lane36, lane37, lane38, lane39, lane40;
    public int lane41, lane42, lane43, lane44, lane45, lane46, lane47, lane48, lane49, lane50, lane51, lane52;
    public int lane53, lane54, lane55, lane56, lane57, lane58, lane59, lane60, lane61, lane62, lane63, lane64;
    public int lane65, lane66, lane67, lane68, lane69, lane70, lane71, lane72, lane73, lane74, lane75, lane76;
    public int lane77, lane78, lane79, lane80, lane81, lane82, lane83, lane84, lane85, lane86, lane87, lane88;
    public int lane89, lane90, lane91, lane92, lane93, lane94, lane95, lane96, lane97, lane98, lane99, lane100;
    public int lane101, lane102, lane103, lane104, lane105, lane106, lane107, lane108, lane109, lane110, lane111;
    public int lane112, lane113, lane114, lane115, lane116, lane117, lane118, lane119, lane120, lane121, lane122;
    public int lane123, lane124, lane125, lane126, lane127, lane128, lane129, lane130, lane131, lane132, lane133;
    public int lane134, lane135, lane136, lane137, lane138, lane139, lane140, lane141, lane142, lane143, lane144;
    public int lane145, lane146, lane147, lane148, lane149, lane150, lane151, lane152, lane153, lane154, lane155;
    /**
     * From laneA on, the lane names carry letter suffixes, some followed by 0 or 1 and some by a
     * word and a digit, such as laneAbstract2. Each is still an independent int like the numbered
     * ones.
     */
    public int lane156, lane157, lane158, lane159, laneA, laneA0, laneA1, laneAbstract2, laneB, laneB0, laneB1;
    public int laneBreak3, laneC, laneC0, laneC1, laneCase3, laneCatch4, laneClass3, laneConst3, laneContinue2;
    public int laneD0, laneD1, laneDo6, laneE, laneE0, laneE1, laneElse4, laneExtends2, laneF0, laneFinal3;
    public int laneFinally2, laneFor4, laneG, laneG0, laneG1, laneGoto3, laneH, laneH0, laneH1, laneI, laneI0;
    public int laneI1, laneIf4, laneImplements2, laneImport2, laneInstanceof2, laneInterface2, laneJ, laneJ0;
    public int laneJ1, laneK, laneK0, laneK1, laneL, laneL0, laneL1, laneM, laneM0, laneM1, laneN, laneN0;
    public int laneNative2, laneNew5, laneO, laneO0, laneO1, laneP, laneP0, laneP1, lanePackage2, lanePrivate2;
    public int laneProtected2, lanePublic2, laneQ, laneQ0, laneQ1, laneR, laneR0, laneR1, laneReturn2, laneS;
    public int laneS1, laneStrictfp2, laneSuper3, laneSwitch2, laneSynchronized2, laneT, laneT0, laneT1;
    public int laneThis4, laneThrow2, laneThrows2, laneTransient2, laneTry4, laneU, laneU0, laneU1, laneV;
    public int laneV0, laneV1, laneVolatile2, laneW, laneW0, laneWhile2, laneX, laneX0, laneY, laneY0, laneZ;
    /**
     * The s fields begin after laneZ0 and run from s0 to s162 over the next lines.
     */
    public int laneZ0, s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21;
    public int s22, s23, s24, s25, s26, s27, s28, s29, s30, s31, s32, s33, s34, s35, s36, s37, s38, s39, s40, s41, s42, s43;
    public int s44, s45, s46, s47, s48, s49, s50, s51, s52, s53, s54, s55, s56, s57, s58, s59, s60, s61, s62, s63, s64, s65;
    public int s66, s67, s68, s69, s70, s71, s72, s73, s74, s75, s76, s77, s78, s79, s80, s81, s82, s83, s84, s85, s86, s87;
    /**
     * Because these are separate fields and not an array, there is no index that can fall out of
     * range. Copying the state means copying every field by name.
     */
    public int s88, s89, s90, s91, s92, s93, s94, s95, s96, s97, s98, s99, s100, s101, s102, s103, s104, s105, s106, s107;
    public int s108, s109, s110, s111, s112, s113, s114, s115, s116, s117, s118, s119, s120, s121, s122, s123, s124;
    public int s125, s126, s127, s128, s129, s130, s131, s132, s133, s134, s135, s136, s137, s138, s139, s140, s141;
    public int s142, s143, s144, s145, s146, s147, s148, s149, s150, s151, s152, s153, s154, s155, s156, s157, s158;
    /**
     * The word fields begin after s162 and run from word0 to word186, followed by lettered names
     * from wordA to wordZ0.
     */
    public int s159, s160, s161, s162, word0, word1, word2, word3, word4, word5, word6, word7, word8, word9, word10;
    public int word11, word12, word13, word14, word15, word16, word17, word18, word19, word20, word21, word22;
    public int word23, word24, word25, word26, word27, word28, word29, word30, word31, word32, word33, word34;
    public int word35, word36, word37, word38, word39, word40, word41, word42, word43, word44, word45, word46;
    public int word47, word48, word49, word50, word51, word52, word53, word54, word55, word56, word57, word58;
    public int word59, word60, word61, word62, word63, word64, word65, word66, word67, word68, word69, word70;
    public int word71, word72, word73, word74, word75, word76, word77, word78, word79, word80, word81, word82;
    public int word83, word84, word85, word86, word87, word88, word89, word90, word91, word92, word93, word94;
    public int word95, word96, word97, word98, word99, word100, word101, word102, word103, word104, word105;
    public int word106, word107, word108, word109, word110, word111, word112, word113, word114, word115, word116;
    public int word117, word118, word119, word120, word121, word122, word123, word124, word125, word126, word127;
    public int word128, word129, word130, word131, word132, word133, word134, word135, word136, word137, word138;
    public int word139, word140, word141, word142, word143, word144, word145, word146, word147, word148, word149;
    public int word150, word151, word152, word153, word154, word155, word156, word157, word158, word159, word160;
    public int word161, word162, word163, word164, word165, word166, word167, word168, word169, word170, word171;
    public int word172, word173, word174, word175, word176, word177, word178, word179, word180, word181, word182;
    /**
     * The lettered word fields are read and written like the numbered ones. No code here lists or
     * counts the fields, so adding or removing one changes only the rounds that name it.
     */
    public int word183, word184, word185, word186, wordA, wordB, wordB0, wordC, wordC0, wordD, wordD0, wordE;
    public int wordE0, wordF, wordF0, wordG, wordG0, wordH, wordH0, wordI, wordI0, wordJ, wordJ0, wordK, wordK0;
    public int wordL, wordL0, wordM, wordM0, wordN, wordN0, wordO, wordO0, wordP, wordP0, wordQ, wordQ0, wordR;
    public int wordR0, wordS0, wordT0, wordU, wordU0, wordV, wordV0, wordW, wordW0, wordX, wordX0, wordY, wordY0;
    /**
     * There is no reset. The rounds only rewrite fields in place, so getting an all-zero state
     * again takes a new instance.
     */
    public int wordZ0;
}
