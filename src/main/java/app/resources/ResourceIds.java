/*
 * Groups integer identifiers into eight nested holder classes, each made only of public static int
 * fields set to literal values and a private constructor. Nothing is computed, and no initializer
 * reads another field, so a holder's values are fixed by its own declarations when it is first
 * initialized, whatever order they are written in. Many field names recur in several holders with
 * different values, so every reference must name its holder, as in
 * ResourceIds.Layout.AOfzrsKvGOWbs. The holders' value bands do not overlap and rise in the order
 * the holders are declared, from StringDecoder (2131099675 to 2131100222) up to Bool (2131886555
 * to 2131886670), so a value alone shows which holder it came from.
 */
package app.resources;

/**
 * Resource IDs for the Android project.
 */
public final class ResourceIds {
  /**
   * Private and empty, and the class is final, so no code outside ResourceIds can create or
   * subclass it. No instance is ever needed because every member is static, and the outer class
   * itself declares no fields, so it holds no state the nested holders could share.
   */
  private ResourceIds() {}

  /**
   * Holds 240 ids, all between 2131099675 and 2131100222, a band that no other holder's values
   * reach. Because the fields are static but not final, they are not constant expressions: they
   * cannot be used as switch case labels or as annotation element values, and the compiler does
   * not inline them into callers. Each read fetches the field at run time, and the first read
   * initializes StringDecoder alone, not ResourceIds or the other holders.
   */
  public static final class StringDecoder {
    /**
     * The same name exists in Layout (2131363152), Color (2131427555) and Integer (2131820857).
     * The four values differ, so changing only the holder in a reference still compiles and
     * quietly yields a different id.
     */
    public static int AOfzrsKvGOWbs = 2131100165;
    public static int Afi6aSusfLJJ24gI = 2131099863;
    public static int AgqzR = 2131100160;
    public static int Avnwp8ITPFlY8x = 2131100195;
    public static int B4qzxHy0gOD = 2131099919;
    public static int BIXtTpHSgbwJsC = 2131099770;
    public static int BUpLvxOtNUQIFO533821 = 2131100140;
    /**
     * Only an int in this table like any other entry; its value here is 2131099726, while
     * Layout.maxLength is 2131362035 and Dimen.maxLength is 2131558679, and no code shown treats
     * it as a length or limit. It also sits among the B-prefixed names, which shows that
     * declaration order follows neither names nor values, so new entries can go anywhere without
     * affecting lookups by name.
     */
    public static int maxLength = 2131099726;
    public static int Bv3XuaUAsyZ1e = 2131100133;
    public static int CAnwmcDnYFvqY2TDF97t = 2131099857;
    public static int CJkxG = 2131100149;
    /**
     * A name present in one holder can be absent from another: CLJvnHHiih is declared here and in
     * Integer (2131820880) but not in Layout, Color or Dimen, so ResourceIds.Layout.CLJvnHHiih
     * does not compile.
     */
    public static int CLJvnHHiih = 2131099754;
    public static int CY8cjNS8m4ch6 = 2131099771;
    public static int CxCPHGxgOp4vi0HWwX = 2131100114;
    public static int DA3PEwMDcCWAv = 2131099862;
    public static int DQaRs = 2131099914;
    public static int DVZLTgRAwoXzGDnHir = 2131100105;
    public static int DnqehADmtSIvCQUfVKAD = 2131100138;
    public static int EBk = 2131100092;
    public static int EDZjU = 2131099821;
    public static int ELAeUTDxk8iRARgJ9T = 2131100164;
    public static int EW = 2131100087;
    public static int El6 = 2131099921;
    public static int EsY3Zt = 2131100221;
    public static int EtbFYnb0CsJboiX = 2131100220;
    public static int EwvESANE6bL7dh = 2131099909;
    public static int EyE0LkLBdsWQqhlPo = 2131099778;
    public static int Fi7vMWuwaysxEF1pH = 2131100128;
    /**
     * The STYLE_STATE_* ids here are IDLE 2131099712, ONE 2131099713, TWO 2131099714 and THREE
     * 2131099715, but FOUR jumps to 2131099720 and FIVE to 2131099721, so the series cannot be
     * walked by adding 1 to the previous id.
     */
    public static int STYLE_STATE_ONE = 2131099713;
    public static int FvI72wyEWC_kTxrU6m = 2131100090;
    public static int GEzgMkkMPd = 2131099855;
    public static int GRrSsbtZzK6x = 2131100131;
    public static int GiVscalZs = 2131100141;
    public static int HKVYkq8Y = 2131100011;
    public static int IR4tLbXFTYaCIzw7u = 2131099772;
    public static int Ie = 2131099800;
    public static int INPUT_STATE_THREE = 2131099678;
    public static int JFXZ7eMrqRIv77 = 2131100142;
    public static int JXp5KOPxmX = 2131100099;
    public static int JdP2scre1lMr = 2131099773;
    public static int JtNVMq4_ = 2131100106;
    public static int failureCount = 2131099738;
    public static int K9EL98SVv3GCL = 2131099931;
    public static int ByteStrings = 2131099757;
    public static int KIwoJGY = 2131099916;
    public static int KWUj_dDED = 2131099769;
    public static int Kms = 2131100058;
    /**
     * TEXT_MODE_NONE is 2131099756 and TEXT_MODE_TRIPLE is 2131099755, one lower, so numeric order
     * does not follow the order the names suggest and comparing these ids says nothing about how
     * the modes rank.
     */
    public static int TEXT_MODE_NONE = 2131099756;
    public static int L8g9HZu = 2131100146;
    public static int lastEvent = 2131099741;
    public static int L_Jb = 2131100124;
    public static int L_f0Hc4c29HgO2Rw9 = 2131100196;
    public static int M1s8GXbti = 2131099932;
    public static int STYLE_STATE_TWO = 2131099714;
    public static int TEXT_MODE_TRIPLE = 2131099755;
    public static int MXoFp = 2131099923;
    public static int Mc2AL6UHT0VPRu = 2131100127;
    public static int Mgcpgr = 2131100143;
    public static int MrjoZMLtCFxX = 2131100145;
    public static int N00EiEcC1nbX8HkeD8m = 2131100013;
    public static int NAEcDKZXUR = 2131099838;
    public static int NAiXalJUItSY = 2131099722;
    public static int NQvwR = 2131100129;
    public static int NmnA = 2131100161;
    public static int OHMWTH7l = 2131100152;
    public static int OMJ9Z4QN9ErjFszAc2 = 2131100095;
    public static int OdXZR = 2131100139;
    public static int OjUtcU = 2131100172;
    public static int P4QnlYAzZe = 2131100130;
    public static int cachedDeviceId = 2131099811;
    public static int PlH = 2131099866;
    public static int Q1FIzCQcHE3IWxR = 2131099929;
    public static int attemptCount = 2131099728;
    public static int QDiaP = 2131099841;
    public static int QiNd = 2131100166;
    public static int QnJ_XwOj03P = 2131099861;
    /**
     * INPUT_STATE_IDLE here is 2131099675, the smallest value in StringDecoder, and
     * INPUT_STATE_ONE is 2131099676, one higher. In Layout the same pair is 2131361802 and
     * 2131361837, 35 apart, so adjacency in one holder does not carry over to another.
     */
    public static int INPUT_STATE_IDLE = 2131099675;
    public static int RHe_dEICux8JFLa = 2131099915;
    public static int RKyJUZDBGwLDW = 2131099925;
    public static int S3rB66Lthkt1Qm = 2131099938;
    public static int SO1XWbtFzgz5eiUQ = 2131099911;
    public static int SlEc1aGkums7mO = 2131100111;
    public static int StSGPfNl86zT = 2131099873;
    public static int StwvLCo3yOkECKu5 = 2131100178;
    public static int SxvYKNyn = 2131100201;
    public static int SysLIF6EVy0MwR88mn = 2131099840;
    public static int STYLE_STATE_THREE = 2131099715;
    public static int TCO3sCQ8m = 2131099776;
    public static int TZ7hIVB = 2131100159;
    public static int TkvhuFJ = 2131100012;
    public static int TmUpzY32T4nh = 2131099683;
    public static int INPUT_STATE_SIX = 2131099681;
    public static int USXfA = 2131100197;
    public static int UZX_psO = 2131099881;
    public static int Uwh04_LbmQCYBTBm44 = 2131100115;
    public static int INPUT_STATE_FOUR = 2131099679;
    public static int V5nay8mpTczVH9sCFsb_ = 2131099865;
    public static int VC0EEuR = 2131099927;
    public static int VIsit = 2131100219;
    /**
     * inputTypeFlags (2131099725) and baseInputType (2131099723) are separate ids two apart. They
     * are not bit masks, and combining them with | or & gives a number that matches no entry.
     */
    public static int inputTypeFlags = 2131099725;
    public static int VYAf = 2131099837;
    public static int VwLOR1bToMWdy4uF3l = 2131099802;
    public static int VzSi4xvCtZ7POz4b = 2131099933;
    public static int ALIGN_START_MODE = 2131099761;
    public static int WELUj8PmUp63xySLf = 2131100048;
    public static int WdzV9rwXIx3C9ggblPHA = 2131100222;
    public static int startTimeMillis = 2131099768;
    public static int YDaJ2nrr5VfXwX4b7AV = 2131100137;
    public static int nextId = 2131099835;
    public static int YSHioOtU_MpVg98 = 2131099870;
    public static int ACTION_STATE_FIVE = 2131099711;
    public static int YpBNnR8 = 2131099871;
    public static int Yzezog2q7tzci1EW = 2131100126;
    public static int Z0yh = 2131099797;
    public static int ZLVSGb = 2131100107;
    public static int ZNayXXnGNgr4tMZIOo = 2131100216;
    public static int ZUqdf = 2131100104;
    public static int Zin70 = 2131100088;
    public static int aKh0XJ2WzUUkQw_ = 2131099774;
    public static int aaoN = 2131100060;
    public static int alSZIAdy = 2131099854;
    public static int b8zAgdwYmTp = 2131100175;
    public static int bUcJsv4gaK = 2131100177;
    public static int bje4DvefJ9MzWcr5O = 2131100064;
    public static int STYLE_STATE_FIVE = 2131099721;
    public static int c8B16Gl = 2131100125;
    public static int cLWU_CfqOseNCxKKdJ = 2131100096;
    public static int d85XyHcnVyNfGi24 = 2131099922;
    public static int eID9fo4qZ8 = 2131100053;
    public static int eo8R9zPw4OXr5VI53 = 2131100049;
    public static int f4JyrEBp3c47X_2JNS = 2131099908;
    public static int f4RL9MPeUZmkp = 2131099796;
    public static int f7ZXWST9O = 2131099918;
    public static int ACTION_MODE_TWO = 2131099763;
    public static int fF3Hy5CBOPtJfZFJvSPj = 2131099936;
    public static int fMUGrkaSVk = 2131099777;
    public static int fnCXJ58 = 2131100108;
    public static int fyL = 2131100063;
    public static int g2Ox2xXmrraFs5F0AND4 = 2131099839;
    public static int gKF8 = 2131099814;
    public static int gNjudM9A = 2131099820;
    public static int gQiFfcEtfLTH9wEdjh = 2131099844;
    public static int INPUT_STATE_FIVE = 2131099680;
    public static int gi9pbloYakMgWL0mRw = 2131099910;
    public static int gpvF0HfFwzSNLJJ6 = 2131100150;
    public static int hAuBNmsEYdR = 2131099880;
    public static int hH6EqBQiuUIcoXy = 2131099928;
    public static int hI02apgyC4WHERPgPskK = 2131100097;
    public static int hJ_QNrjHlkjMlqV6VzhI = 2131099872;
    public static int hyyb5s4 = 2131100176;
    public static int iHztyhV = 2131099874;
    /**
     * PRIVATE_MODE_NONE is 2131099742 and PRIVATE_MODE_ONE is 2131099749, seven apart, and other
     * names take the values in between, so a PRIVATE_MODE id cannot be found from the other by
     * offset.
     */
    public static int PRIVATE_MODE_NONE = 2131099742;
    public static int icfTRTEwnVBzjC2tvJ = 2131099845;
    public static int ihXOH2TG_CBM1I = 2131100094;
    public static int j5SMj8 = 2131099912;
    public static int jJ8skImLMmBAJHPM = 2131099784;
    public static int jX = 2131100077;
    public static int jpt = 2131100136;
    public static int sizeFactor = 2131099740;
    public static int k6hIPf9leXClo6bb_dvI = 2131100062;
    public static int kCc1xgrAP = 2131100163;
    public static int kb = 2131100075;
    public static int STYLE_MODE_ONE = 2131099762;
    public static int kp5YWZGL6 = 2131100117;
    /**
     * INPUT_STATE_ONE is the one name found in all eight holders, each time with its own value:
     * 2131099676 here, 2131231580 in Drawable, 2131361837 in Layout, 2131427331 in Color,
     * 2131558659 in Dimen, 2131755010 in Style, 2131820656 in Integer and 2131886557 in Bool.
     */
    public static int INPUT_STATE_ONE = 2131099676;
    public static int lMky8 = 2131099934;
    public static int INPUT_STATE_TWO = 2131099677;
    public static int lk00pGyvOPjFRJCQS = 2131099877;
    public static int lnnbL1t0LHstJbQ8VHXj = 2131100059;
    public static int lqsaLoh2IwowC = 2131100102;
    public static int lrK5lq = 2131100116;
    public static int mZnwx1zv = 2131099907;
    public static int cachedSessionTime = 2131099812;
    public static int mnkwkO1UjAjyb = 2131100147;
    public static int moi = 2131100103;
    public static int ACTION_STATE_THREE = 2131099686;
    public static int n1dPSbkXdgDg = 2131100056;
    public static int nEBDC0O = 2131100118;
    public static int nLPNdvtqBeY1r = 2131099920;
    public static int STYLE_MODE_TWO = 2131099760;
    public static int nbCia5AH18Xq_ti2OAO1 = 2131100112;
    public static int oNFDhFJ_0 = 2131099799;
    public static int baseInputType = 2131099723;
    public static int oSt3W3z8EjyBl5o = 2131099798;
    public static int oeHej = 2131100148;
    public static int oyi2UGHKmqni8us = 2131099937;
    public static int p2u6fHWOxKY = 2131100200;
    public static int pFPMg = 2131099856;
    public static int cacheHits = 2131099834;
    public static int pZoCV = 2131099917;
    public static int pe0 = 2131100151;
    public static int pnaZK = 2131099876;
    public static int pv1RtDex = 2131100202;
    /**
     * STYLE_STATE_IDLE (2131099712) is exactly one above ACTION_STATE_FIVE (2131099711), so the
     * two families touch in value. A range check meant to accept only one family must list its
     * members rather than test a numeric interval.
     */
    public static int STYLE_STATE_IDLE = 2131099712;
    public static int qx31s = 2131100047;
    public static int r4ajRbPYifWTVV = 2131099860;
    public static int rS_4XYHs25BZDk0 = 2131100123;
    public static int ra = 2131100072;
    public static int rhc0kKUI = 2131100134;
    public static int sAk3_mrto2K1foYIN = 2131099875;
    public static int sCB1661tyQXIVIRvez = 2131100132;
    public static int ACTION_STATE_TWO = 2131099685;
    public static int sjNtj_uQ9w3Lnu_ = 2131100057;
    public static int sv_d1KI = 2131100086;
    public static int szQUV1wL5UDunYHP = 2131100217;
    public static int t437o = 2131100061;
    public static int tAaMI9dcAasAs = 2131099766;
    public static int tQA = 2131099767;
    /**
     * The ACTION_STATE_* run here has gaps: IDLE 2131099682, ONE 2131099684, TWO 2131099685, THREE
     * 2131099686, FOUR 2131099689 and FIVE 2131099711, so FIVE sits 22 above FOUR.
     */
    public static int ACTION_STATE_IDLE = 2131099682;
    public static int u9ZoRXVWYzNriSq6MxPR = 2131100135;
    public static int uW4xf3QH = 2131100055;
    public static int totalCalls = 2131099822;
    public static int ubTi9 = 2131100073;
    public static int udt185wrQ5KX1Bc = 2131099864;
    public static int upG9EcXh6GJ7DbWjVzGp = 2131100167;
    public static int uu5eF = 2131099869;
    public static int vB_mFxPx8VQZA = 2131099815;
    public static int pausedMillis = 2131099813;
    public static int vGuhQXxEEm1K = 2131099868;
    public static int vMp_se1j6KQwGsJuXWr6 = 2131099935;
    public static int vSiwFB8F8rC = 2131100162;
    public static int vr5EsXl66CBKNxT = 2131099924;
    public static int wEIK0HAF_ = 2131099739;
    public static int wGpGQnjDpp9SEv2mYx6 = 2131100089;
    public static int wZ0FQWve6wAumsLFdtN5 = 2131100113;
    public static int wyy5XBQ1sH = 2131099926;
    public static int xAaHF = 2131100074;
    public static int xGpVa3 = 2131099775;
    public static int PRIVATE_MODE_ONE = 2131099749;
    public static int x_3 = 2131100170;
    public static int STYLE_STATE_FOUR = 2131099720;
    public static int xpnPBeW_a = 2131100171;
    public static int xvAPVa8yYGhIig6 = 2131100091;
    public static int ACTION_STATE_FOUR = 2131099689;
    public static int yZZQizz3q58 = 2131100093;
    public static int ACTION_STATE_ONE = 2131099684;
    public static int yw = 2131099724;
    public static int ywD57MVJAzYHnY = 2131100098;
    public static int z9aXvGYjgw3zHY = 2131099913;
    /**
     * The last entry here, with its counterparts at 2131362127 in Layout, 2131427386 in Color,
     * 2131558711 in Dimen and 2131820708 in Integer. Since the entry order carries no meaning,
     * appending after it has the same effect as inserting anywhere else.
     */
    public static int zY0veUoOt = 2131099801;

    /**
     * Private so that no caller creates a StringDecoder; the class only scopes its static fields,
     * which every caller reads through the class name.
     */
    private StringDecoder() {}
  }

  /**
   * Holds nine ids. Eight of them fill 2131231580 through 2131231587 with no gaps, and RBnVnx3OU
   * sits alone at 2131231206. Five names here (Iw6RgUwdiGOdyy1jIi, RBnVnx3OU, V1A7kZxSKaNGnVH0t_,
   * gcktihCplX55Z6OMVoYV, INPUT_STATE_ONE) also appear in Dimen and Style, and UF also appears in
   * Integer, each time with a different value.
   */
  public static final class Drawable {
    /**
     * Iw6RgUwdiGOdyy1jIi is 2131231582 here, 2131558661 in Dimen and 2131755017 in Style, so the
     * holder named in a reference decides which of three unrelated numbers the caller gets.
     */
    public static int Iw6RgUwdiGOdyy1jIi = 2131231582;
    /**
     * The smallest Drawable value, 374 below the next one (2131231580), which is why the Drawable
     * band is 2131231206 to 2131231587 even though the other eight values sit close together.
     */
    public static int RBnVnx3OU = 2131231206;
    /**
     * UF is 2131231585 here and 2131820661 in Integer; it is one of the Drawable names that Dimen
     * and Style lack.
     */
    public static int UF = 2131231585;
    public static int V1A7kZxSKaNGnVH0t_ = 2131231583;
    public static int gcktihCplX55Z6OMVoYV = 2131231584;
    public static int INPUT_STATE_ONE = 2131231580;
    public static int lgAH = 2131231581;
    public static int ttRpJjjua = 2131231586;
    public static int ycXvfmGUC9_dXN2St3PU = 2131231587;

    /**
     * Same private, empty constructor as the other holders, so Drawable, like them, is only a
     * namespace for static ints.
     */
    private Drawable() {}
  }

  /**
   * Holds 213 ids, all between 2131361802 and 2131363191; the lowest and highest belong to
   * INPUT_STATE_IDLE and Avnwp8ITPFlY8x. Like every holder its fields are mutable statics, so a
   * value read here is whatever was last assigned, and the literals below hold only until some
   * assignment replaces them.
   */
  public static final class Layout {
    /**
     * Counterpart of StringDecoder.AOfzrsKvGOWbs (2131100165); here it is 2131363152, so code
     * moving an id between a StringDecoder use and a Layout use must switch holder, not copy the
     * number.
     */
    public static int AOfzrsKvGOWbs = 2131363152;
    public static int Afi6aSusfLJJ24gI = 2131362255;
    public static int AgqzR = 2131363143;
    public static int Avnwp8ITPFlY8x = 2131363191;
    public static int B4qzxHy0gOD = 2131362374;
    public static int BIXtTpHSgbwJsC = 2131362086;
    public static int BUpLvxOtNUQIFO533821 = 2131363082;
    public static int maxLength = 2131362035;
    public static int Bv3XuaUAsyZ1e = 2131363055;
    public static int CAnwmcDnYFvqY2TDF97t = 2131362244;
    public static int CJkxG = 2131363119;
    public static int CY8cjNS8m4ch6 = 2131362093;
    public static int CxCPHGxgOp4vi0HWwX = 2131363009;
    public static int DA3PEwMDcCWAv = 2131362253;
    public static int DVZLTgRAwoXzGDnHir = 2131362970;
    public static int DnqehADmtSIvCQUfVKAD = 2131363078;
    public static int EDZjU = 2131362171;
    public static int ELAeUTDxk8iRARgJ9T = 2131363146;
    public static int EW = 2131362927;
    public static int EwvESANE6bL7dh = 2131362290;
    public static int EyE0LkLBdsWQqhlPo = 2131362113;
    public static int Fi7vMWuwaysxEF1pH = 2131363034;
    public static int STYLE_STATE_ONE = 2131362013;
    public static int FvI72wyEWC_kTxrU6m = 2131362939;
    public static int GEzgMkkMPd = 2131362241;
    public static int GRrSsbtZzK6x = 2131363048;
    public static int GiVscalZs = 2131363083;
    public static int HKVYkq8Y = 2131362844;
    public static int IR4tLbXFTYaCIzw7u = 2131362096;
    public static int Ie = 2131362126;
    public static int INPUT_STATE_THREE = 2131361879;
    public static int JFXZ7eMrqRIv77 = 2131363084;
    public static int JXp5KOPxmX = 2131362963;
    public static int JdP2scre1lMr = 2131362097;
    public static int JtNVMq4_ = 2131362975;
    public static int failureCount = 2131362037;
    public static int K9EL98SVv3GCL = 2131362627;
    public static int ByteStrings = 2131362058;
    public static int KIwoJGY = 2131362363;
    public static int KWUj_dDED = 2131362085;
    public static int Kms = 2131362894;
    public static int TEXT_MODE_NONE = 2131362057;
    public static int L8g9HZu = 2131363105;
    public static int lastEvent = 2131362044;
    public static int L_Jb = 2131363020;
    public static int M1s8GXbti = 2131362629;
    public static int STYLE_STATE_TWO = 2131362015;
    public static int TEXT_MODE_TRIPLE = 2131362053;
    public static int MXoFp = 2131362611;
    public static int Mc2AL6UHT0VPRu = 2131363026;
    public static int Mgcpgr = 2131363087;
    public static int N00EiEcC1nbX8HkeD8m = 2131362848;
    public static int NAEcDKZXUR = 2131362230;
    public static int NQvwR = 2131363036;
    public static int OHMWTH7l = 2131363133;
    public static int OMJ9Z4QN9ErjFszAc2 = 2131362947;
    public static int OdXZR = 2131363081;
    public static int OjUtcU = 2131363175;
    public static int P4QnlYAzZe = 2131363040;
    public static int cachedDeviceId = 2131362148;
    public static int PlH = 2131362259;
    public static int Q1FIzCQcHE3IWxR = 2131362618;
    public static int attemptCount = 2131362036;
    public static int QDiaP = 2131362233;
    public static int QiNd = 2131363156;
    /**
     * The lowest Layout value, 2131361802. The next INPUT_STATE ids are 2131361837 (ONE),
     * 2131361874 (TWO) and 2131361879 (THREE), so the steps between them are 35, 37 and 5, with no
     * common stride.
     */
    public static int INPUT_STATE_IDLE = 2131361802;
    public static int RHe_dEICux8JFLa = 2131362304;
    public static int S3rB66Lthkt1Qm = 2131362843;
    public static int SO1XWbtFzgz5eiUQ = 2131362299;
    public static int SlEc1aGkums7mO = 2131362986;
    public static int StSGPfNl86zT = 2131362267;
    public static int StwvLCo3yOkECKu5 = 2131363184;
    public static int SysLIF6EVy0MwR88mn = 2131362232;
    public static int STYLE_STATE_THREE = 2131362021;
    public static int TCO3sCQ8m = 2131362108;
    public static int TZ7hIVB = 2131363142;
    public static int TkvhuFJ = 2131362847;
    public static int INPUT_STATE_SIX = 2131361912;
    public static int UZX_psO = 2131362287;
    public static int Uwh04_LbmQCYBTBm44 = 2131363010;
    public static int INPUT_STATE_FOUR = 2131361894;
    public static int V5nay8mpTczVH9sCFsb_ = 2131362258;
    public static int VC0EEuR = 2131362616;
    public static int inputTypeFlags = 2131362034;
    public static int VYAf = 2131362177;
    public static int VzSi4xvCtZ7POz4b = 2131362637;
    public static int ALIGN_START_MODE = 2131362065;
    public static int WELUj8PmUp63xySLf = 2131362852;
    public static int startTimeMillis = 2131362083;
    public static int YDaJ2nrr5VfXwX4b7AV = 2131363075;
    public static int nextId = 2131362176;
    public static int YSHioOtU_MpVg98 = 2131362263;
    public static int ACTION_STATE_FIVE = 2131362003;
    public static int YpBNnR8 = 2131362264;
    public static int Yzezog2q7tzci1EW = 2131363022;
    public static int Z0yh = 2131362118;
    public static int ZLVSGb = 2131362976;
    public static int ZUqdf = 2131362969;
    public static int Zin70 = 2131362929;
    public static int aKh0XJ2WzUUkQw_ = 2131362099;
    public static int aaoN = 2131362896;
    public static int alSZIAdy = 2131362240;
    public static int b8zAgdwYmTp = 2131363176;
    public static int bUcJsv4gaK = 2131363182;
    public static int bje4DvefJ9MzWcr5O = 2131362910;
    public static int STYLE_STATE_FIVE = 2131362023;
    public static int c8B16Gl = 2131363021;
    public static int cLWU_CfqOseNCxKKdJ = 2131362948;
    public static int d85XyHcnVyNfGi24 = 2131362610;
    public static int eID9fo4qZ8 = 2131362855;
    public static int eo8R9zPw4OXr5VI53 = 2131362853;
    public static int f4JyrEBp3c47X_2JNS = 2131362289;
    public static int f4RL9MPeUZmkp = 2131362117;
    public static int f7ZXWST9O = 2131362373;
    public static int ACTION_MODE_TWO = 2131362078;
    public static int fF3Hy5CBOPtJfZFJvSPj = 2131362646;
    public static int fMUGrkaSVk = 2131362112;
    public static int fnCXJ58 = 2131362983;
    public static int fyL = 2131362907;
    public static int g2Ox2xXmrraFs5F0AND4 = 2131362231;
    public static int gKF8 = 2131362153;
    public static int gNjudM9A = 2131362163;
    public static int gQiFfcEtfLTH9wEdjh = 2131362234;
    public static int INPUT_STATE_FIVE = 2131361895;
    public static int gi9pbloYakMgWL0mRw = 2131362293;
    public static int gpvF0HfFwzSNLJJ6 = 2131363123;
    public static int hAuBNmsEYdR = 2131362286;
    public static int hH6EqBQiuUIcoXy = 2131362617;
    public static int hI02apgyC4WHERPgPskK = 2131362950;
    public static int hJ_QNrjHlkjMlqV6VzhI = 2131362265;
    public static int hyyb5s4 = 2131363180;
    public static int iHztyhV = 2131362277;
    public static int PRIVATE_MODE_NONE = 2131362048;
    public static int icfTRTEwnVBzjC2tvJ = 2131362235;
    public static int ihXOH2TG_CBM1I = 2131362946;
    public static int j5SMj8 = 2131362301;
    public static int jJ8skImLMmBAJHPM = 2131362115;
    public static int jX = 2131362923;
    public static int jpt = 2131363066;
    public static int sizeFactor = 2131362039;
    public static int k6hIPf9leXClo6bb_dvI = 2131362906;
    public static int kCc1xgrAP = 2131363145;
    public static int kb = 2131362920;
    public static int STYLE_MODE_ONE = 2131362067;
    public static int kp5YWZGL6 = 2131363017;
    /**
     * The gap between this value (2131361837) and INPUT_STATE_IDLE (2131361802) is 35, while in
     * StringDecoder the same pair differs by 1, so relationships between two names in one holder
     * do not predict those in another.
     */
    public static int INPUT_STATE_ONE = 2131361837;
    public static int lMky8 = 2131362643;
    public static int INPUT_STATE_TWO = 2131361874;
    public static int lk00pGyvOPjFRJCQS = 2131362282;
    public static int lnnbL1t0LHstJbQ8VHXj = 2131362895;
    public static int lrK5lq = 2131363012;
    public static int cachedSessionTime = 2131362149;
    public static int mnkwkO1UjAjyb = 2131363106;
    public static int moi = 2131362964;
    public static int ACTION_STATE_THREE = 2131361931;
    public static int n1dPSbkXdgDg = 2131362882;
    public static int nEBDC0O = 2131363018;
    public static int nLPNdvtqBeY1r = 2131362581;
    public static int STYLE_MODE_TWO = 2131362062;
    public static int nbCia5AH18Xq_ti2OAO1 = 2131362989;
    public static int baseInputType = 2131362024;
    public static int oSt3W3z8EjyBl5o = 2131362120;
    public static int oeHej = 2131363115;
    public static int oyi2UGHKmqni8us = 2131362647;
    public static int pFPMg = 2131362242;
    public static int cacheHits = 2131362175;
    public static int pZoCV = 2131362366;
    public static int pe0 = 2131363130;
    public static int pnaZK = 2131362281;
    public static int STYLE_STATE_IDLE = 2131362005;
    public static int qx31s = 2131362849;
    public static int r4ajRbPYifWTVV = 2131362248;
    public static int rS_4XYHs25BZDk0 = 2131363019;
    public static int ra = 2131362912;
    public static int rhc0kKUI = 2131363064;
    public static int sAk3_mrto2K1foYIN = 2131362280;
    public static int sCB1661tyQXIVIRvez = 2131363050;
    public static int ACTION_STATE_TWO = 2131361926;
    public static int sjNtj_uQ9w3Lnu_ = 2131362893;
    public static int sv_d1KI = 2131362924;
    public static int t437o = 2131362898;
    public static int tAaMI9dcAasAs = 2131362079;
    public static int tQA = 2131362081;
    /**
     * ACTION_STATE_IDLE here is 2131361915 and ACTION_STATE_ONE is 2131361920; the StringDecoder
     * pair is 2131099682 and 2131099684, which again shows that the offsets between names differ
     * per holder.
     */
    public static int ACTION_STATE_IDLE = 2131361915;
    public static int u9ZoRXVWYzNriSq6MxPR = 2131363065;
    public static int uW4xf3QH = 2131362861;
    public static int totalCalls = 2131362174;
    public static int ubTi9 = 2131362918;
    public static int udt185wrQ5KX1Bc = 2131362256;
    public static int upG9EcXh6GJ7DbWjVzGp = 2131363158;
    public static int uu5eF = 2131362261;
    public static int vB_mFxPx8VQZA = 2131362162;
    public static int pausedMillis = 2131362151;
    public static int vGuhQXxEEm1K = 2131362260;
    public static int vMp_se1j6KQwGsJuXWr6 = 2131362644;
    public static int vSiwFB8F8rC = 2131363144;
    public static int vr5EsXl66CBKNxT = 2131362614;
    public static int wGpGQnjDpp9SEv2mYx6 = 2131362930;
    public static int wZ0FQWve6wAumsLFdtN5 = 2131362994;
    public static int wyy5XBQ1sH = 2131362615;
    public static int xAaHF = 2131362919;
    public static int xGpVa3 = 2131362102;
    public static int PRIVATE_MODE_ONE = 2131362052;
    public static int x_3 = 2131363172;
    public static int STYLE_STATE_FOUR = 2131362022;
    public static int xpnPBeW_a = 2131363173;
    public static int xvAPVa8yYGhIig6 = 2131362940;
    public static int ACTION_STATE_FOUR = 2131361932;
    public static int yZZQizz3q58 = 2131362941;
    public static int ACTION_STATE_ONE = 2131361920;
    public static int ywD57MVJAzYHnY = 2131362955;
    public static int z9aXvGYjgw3zHY = 2131362302;
    /**
     * Layout's last entry; its StringDecoder counterpart is 2131099801 and its Color counterpart
     * 2131427386.
     */
    public static int zY0veUoOt = 2131362127;

    /**
     * Keeps Layout uninstantiable from outside ResourceIds; code nested in ResourceIds could still
     * call it, since Java lets an enclosing class reach its nested classes' private members.
     */
    private Layout() {}
  }

  /**
   * Holds 206 ids, all between 2131427328 and 2131427558. Despite the holder's name each entry is
   * a plain int and no code here builds any colour from it; the field type is int, and the values
   * come from the literals below.
   */
  public static final class Color {
    /**
     * Third of the four AOfzrsKvGOWbs entries (StringDecoder 2131100165, Layout 2131363152, here
     * 2131427555, Integer 2131820857).
     */
    public static int AOfzrsKvGOWbs = 2131427555;
    public static int Afi6aSusfLJJ24gI = 2131427412;
    public static int AgqzR = 2131427551;
    public static int B4qzxHy0gOD = 2131427441;
    public static int BIXtTpHSgbwJsC = 2131427372;
    public static int BUpLvxOtNUQIFO533821 = 2131427539;
    public static int maxLength = 2131427352;
    public static int Bv3XuaUAsyZ1e = 2131427532;
    public static int CAnwmcDnYFvqY2TDF97t = 2131427409;
    public static int CJkxG = 2131427546;
    public static int CY8cjNS8m4ch6 = 2131427373;
    public static int CxCPHGxgOp4vi0HWwX = 2131427516;
    public static int DA3PEwMDcCWAv = 2131427411;
    public static int DVZLTgRAwoXzGDnHir = 2131427509;
    public static int DnqehADmtSIvCQUfVKAD = 2131427537;
    public static int EDZjU = 2131427393;
    public static int ELAeUTDxk8iRARgJ9T = 2131427554;
    public static int EW = 2131427495;
    public static int EwvESANE6bL7dh = 2131427432;
    public static int EyE0LkLBdsWQqhlPo = 2131427380;
    public static int Fi7vMWuwaysxEF1pH = 2131427526;
    public static int STYLE_STATE_ONE = 2131427344;
    public static int FvI72wyEWC_kTxrU6m = 2131427498;
    public static int GEzgMkkMPd = 2131427407;
    public static int GRrSsbtZzK6x = 2131427530;
    public static int GiVscalZs = 2131427540;
    public static int HKVYkq8Y = 2131427472;
    public static int IR4tLbXFTYaCIzw7u = 2131427374;
    public static int Ie = 2131427385;
    public static int INPUT_STATE_THREE = 2131427333;
    public static int JFXZ7eMrqRIv77 = 2131427541;
    public static int JXp5KOPxmX = 2131427506;
    public static int JdP2scre1lMr = 2131427375;
    public static int JtNVMq4_ = 2131427510;
    public static int failureCount = 2131427354;
    public static int K9EL98SVv3GCL = 2131427450;
    public static int ByteStrings = 2131427362;
    public static int KIwoJGY = 2131427438;
    public static int KWUj_dDED = 2131427371;
    public static int Kms = 2131427482;
    public static int TEXT_MODE_NONE = 2131427361;
    public static int L8g9HZu = 2131427543;
    public static int lastEvent = 2131427357;
    public static int L_Jb = 2131427522;
    public static int M1s8GXbti = 2131427451;
    public static int STYLE_STATE_TWO = 2131427345;
    public static int TEXT_MODE_TRIPLE = 2131427360;
    public static int MXoFp = 2131427444;
    public static int Mc2AL6UHT0VPRu = 2131427525;
    public static int Mgcpgr = 2131427542;
    public static int N00EiEcC1nbX8HkeD8m = 2131427474;
    public static int NAEcDKZXUR = 2131427398;
    public static int NQvwR = 2131427528;
    public static int OHMWTH7l = 2131427549;
    public static int OMJ9Z4QN9ErjFszAc2 = 2131427502;
    public static int OdXZR = 2131427538;
    public static int P4QnlYAzZe = 2131427529;
    public static int cachedDeviceId = 2131427387;
    public static int PlH = 2131427416;
    public static int Q1FIzCQcHE3IWxR = 2131427449;
    public static int attemptCount = 2131427353;
    public static int QDiaP = 2131427403;
    public static int QiNd = 2131427556;
    /**
     * The lowest Color value, 2131427328; INPUT_STATE_ONE through THREE follow at 2131427331,
     * 2131427332 and 2131427333, leaving 2131427329 and 2131427330 unused by any Color field.
     */
    public static int INPUT_STATE_IDLE = 2131427328;
    public static int RHe_dEICux8JFLa = 2131427437;
    public static int S3rB66Lthkt1Qm = 2131427471;
    public static int SO1XWbtFzgz5eiUQ = 2131427434;
    public static int SlEc1aGkums7mO = 2131427513;
    public static int StSGPfNl86zT = 2131427422;
    public static int SysLIF6EVy0MwR88mn = 2131427402;
    public static int STYLE_STATE_THREE = 2131427346;
    public static int TCO3sCQ8m = 2131427378;
    public static int TZ7hIVB = 2131427550;
    public static int TkvhuFJ = 2131427473;
    public static int INPUT_STATE_SIX = 2131427336;
    public static int UZX_psO = 2131427430;
    public static int Uwh04_LbmQCYBTBm44 = 2131427517;
    public static int INPUT_STATE_FOUR = 2131427334;
    public static int V5nay8mpTczVH9sCFsb_ = 2131427415;
    public static int VC0EEuR = 2131427447;
    public static int inputTypeFlags = 2131427351;
    public static int VYAf = 2131427397;
    public static int VzSi4xvCtZ7POz4b = 2131427452;
    public static int ALIGN_START_MODE = 2131427364;
    public static int WELUj8PmUp63xySLf = 2131427476;
    public static int startTimeMillis = 2131427369;
    public static int YDaJ2nrr5VfXwX4b7AV = 2131427536;
    public static int nextId = 2131427396;
    public static int YSHioOtU_MpVg98 = 2131427419;
    public static int ACTION_STATE_FIVE = 2131427342;
    public static int YpBNnR8 = 2131427420;
    public static int Yzezog2q7tzci1EW = 2131427524;
    public static int Z0yh = 2131427383;
    public static int ZLVSGb = 2131427511;
    public static int ZUqdf = 2131427508;
    public static int Zin70 = 2131427496;
    public static int aKh0XJ2WzUUkQw_ = 2131427376;
    public static int aaoN = 2131427484;
    public static int alSZIAdy = 2131427406;
    public static int bje4DvefJ9MzWcr5O = 2131427488;
    public static int STYLE_STATE_FIVE = 2131427349;
    public static int c8B16Gl = 2131427523;
    public static int cLWU_CfqOseNCxKKdJ = 2131427503;
    public static int d85XyHcnVyNfGi24 = 2131427443;
    public static int eID9fo4qZ8 = 2131427478;
    public static int eo8R9zPw4OXr5VI53 = 2131427477;
    public static int f4JyrEBp3c47X_2JNS = 2131427431;
    public static int f4RL9MPeUZmkp = 2131427382;
    public static int f7ZXWST9O = 2131427440;
    public static int ACTION_MODE_TWO = 2131427366;
    public static int fF3Hy5CBOPtJfZFJvSPj = 2131427455;
    public static int fMUGrkaSVk = 2131427379;
    public static int fnCXJ58 = 2131427512;
    public static int fyL = 2131427487;
    public static int g2Ox2xXmrraFs5F0AND4 = 2131427401;
    public static int gKF8 = 2131427390;
    public static int gNjudM9A = 2131427392;
    public static int gQiFfcEtfLTH9wEdjh = 2131427404;
    public static int INPUT_STATE_FIVE = 2131427335;
    public static int gi9pbloYakMgWL0mRw = 2131427433;
    public static int gpvF0HfFwzSNLJJ6 = 2131427547;
    public static int hAuBNmsEYdR = 2131427429;
    public static int hH6EqBQiuUIcoXy = 2131427448;
    public static int hI02apgyC4WHERPgPskK = 2131427504;
    public static int hJ_QNrjHlkjMlqV6VzhI = 2131427421;
    public static int iHztyhV = 2131427423;
    public static int PRIVATE_MODE_NONE = 2131427358;
    public static int icfTRTEwnVBzjC2tvJ = 2131427405;
    public static int ihXOH2TG_CBM1I = 2131427501;
    public static int j5SMj8 = 2131427435;
    public static int jJ8skImLMmBAJHPM = 2131427381;
    public static int jX = 2131427493;
    public static int jpt = 2131427535;
    public static int sizeFactor = 2131427355;
    public static int k6hIPf9leXClo6bb_dvI = 2131427486;
    public static int kCc1xgrAP = 2131427553;
    public static int kb = 2131427492;
    public static int STYLE_MODE_ONE = 2131427365;
    public static int kp5YWZGL6 = 2131427519;
    public static int INPUT_STATE_ONE = 2131427331;
    public static int lMky8 = 2131427453;
    public static int INPUT_STATE_TWO = 2131427332;
    public static int lk00pGyvOPjFRJCQS = 2131427428;
    public static int lnnbL1t0LHstJbQ8VHXj = 2131427483;
    public static int lrK5lq = 2131427518;
    public static int cachedSessionTime = 2131427388;
    public static int mnkwkO1UjAjyb = 2131427544;
    public static int moi = 2131427507;
    public static int ACTION_STATE_THREE = 2131427340;
    public static int n1dPSbkXdgDg = 2131427480;
    public static int nEBDC0O = 2131427520;
    public static int nLPNdvtqBeY1r = 2131427442;
    public static int STYLE_MODE_TWO = 2131427363;
    public static int nbCia5AH18Xq_ti2OAO1 = 2131427514;
    public static int baseInputType = 2131427350;
    public static int oSt3W3z8EjyBl5o = 2131427384;
    public static int oeHej = 2131427545;
    public static int oyi2UGHKmqni8us = 2131427470;
    public static int pFPMg = 2131427408;
    public static int cacheHits = 2131427395;
    public static int pZoCV = 2131427439;
    public static int pe0 = 2131427548;
    public static int pnaZK = 2131427425;
    public static int STYLE_STATE_IDLE = 2131427343;
    public static int qx31s = 2131427475;
    public static int r4ajRbPYifWTVV = 2131427410;
    public static int rS_4XYHs25BZDk0 = 2131427521;
    public static int ra = 2131427489;
    public static int rhc0kKUI = 2131427533;
    public static int sAk3_mrto2K1foYIN = 2131427424;
    public static int sCB1661tyQXIVIRvez = 2131427531;
    public static int ACTION_STATE_TWO = 2131427339;
    public static int sjNtj_uQ9w3Lnu_ = 2131427481;
    public static int sv_d1KI = 2131427494;
    public static int t437o = 2131427485;
    public static int tAaMI9dcAasAs = 2131427367;
    public static int tQA = 2131427368;
    public static int ACTION_STATE_IDLE = 2131427337;
    public static int u9ZoRXVWYzNriSq6MxPR = 2131427534;
    public static int uW4xf3QH = 2131427479;
    public static int totalCalls = 2131427394;
    public static int ubTi9 = 2131427490;
    public static int udt185wrQ5KX1Bc = 2131427413;
    public static int upG9EcXh6GJ7DbWjVzGp = 2131427557;
    public static int uu5eF = 2131427418;
    public static int vB_mFxPx8VQZA = 2131427391;
    public static int pausedMillis = 2131427389;
    public static int vGuhQXxEEm1K = 2131427417;
    public static int vMp_se1j6KQwGsJuXWr6 = 2131427454;
    public static int vSiwFB8F8rC = 2131427552;
    public static int vr5EsXl66CBKNxT = 2131427445;
    public static int wGpGQnjDpp9SEv2mYx6 = 2131427497;
    public static int wZ0FQWve6wAumsLFdtN5 = 2131427515;
    public static int wyy5XBQ1sH = 2131427446;
    public static int xAaHF = 2131427491;
    public static int xGpVa3 = 2131427377;
    public static int PRIVATE_MODE_ONE = 2131427359;
    /**
     * x_3 holds 2131427558, the highest value in Color, one above upG9EcXh6GJ7DbWjVzGp
     * (2131427557).
     */
    public static int x_3 = 2131427558;
    public static int STYLE_STATE_FOUR = 2131427348;
    public static int xvAPVa8yYGhIig6 = 2131427499;
    public static int ACTION_STATE_FOUR = 2131427341;
    public static int yZZQizz3q58 = 2131427500;
    public static int ACTION_STATE_ONE = 2131427338;
    public static int ywD57MVJAzYHnY = 2131427505;
    public static int z9aXvGYjgw3zHY = 2131427436;
    public static int zY0veUoOt = 2131427386;

    /**
     * Private, as in every holder, so Color's only role is to scope these names apart from the
     * same names in the other holders.
     */
    private Color() {}
  }

  /**
   * Holds 60 ids, and they fill 2131558658 through 2131558717 exactly: each of those 60 integers
   * is used by one field and none twice. An entry added above 2131558717 keeps that run unbroken,
   * while a new value inside the run would duplicate an existing one.
   */
  public static final class Dimen {
    /**
     * BIXtTpHSgbwJsC is 2131558697 here and also appears in StringDecoder, Layout, Color, Integer
     * and Bool with six different values in all.
     */
    public static int BIXtTpHSgbwJsC = 2131558697;
    public static int maxLength = 2131558679;
    public static int CY8cjNS8m4ch6 = 2131558698;
    public static int EyE0LkLBdsWQqhlPo = 2131558705;
    public static int STYLE_STATE_ONE = 2131558672;
    public static int IR4tLbXFTYaCIzw7u = 2131558699;
    public static int Ie = 2131558710;
    public static int Iw6RgUwdiGOdyy1jIi = 2131558661;
    public static int JdP2scre1lMr = 2131558700;
    public static int failureCount = 2131558681;
    public static int ByteStrings = 2131558688;
    public static int KWUj_dDED = 2131558696;
    public static int TEXT_MODE_NONE = 2131558687;
    public static int lastEvent = 2131558683;
    public static int STYLE_STATE_TWO = 2131558673;
    public static int TEXT_MODE_TRIPLE = 2131558686;
    public static int cachedDeviceId = 2131558712;
    public static int attemptCount = 2131558680;
    /**
     * RBnVnx3OU holds 2131558658, the lowest Dimen value; in Drawable the same name is 2131231206
     * and in Style 2131755008.
     */
    public static int RBnVnx3OU = 2131558658;
    public static int STYLE_STATE_THREE = 2131558674;
    public static int TCO3sCQ8m = 2131558703;
    public static int INPUT_STATE_SIX = 2131558664;
    public static int V1A7kZxSKaNGnVH0t_ = 2131558662;
    public static int inputTypeFlags = 2131558678;
    public static int ALIGN_START_MODE = 2131558690;
    public static int startTimeMillis = 2131558695;
    public static int ACTION_STATE_FIVE = 2131558670;
    public static int Z0yh = 2131558708;
    public static int aKh0XJ2WzUUkQw_ = 2131558701;
    public static int STYLE_STATE_FIVE = 2131558676;
    public static int f4RL9MPeUZmkp = 2131558707;
    public static int ACTION_MODE_TWO = 2131558692;
    public static int fMUGrkaSVk = 2131558704;
    public static int gKF8 = 2131558715;
    public static int gNjudM9A = 2131558717;
    public static int gcktihCplX55Z6OMVoYV = 2131558663;
    public static int PRIVATE_MODE_NONE = 2131558684;
    public static int jJ8skImLMmBAJHPM = 2131558706;
    public static int sizeFactor = 2131558682;
    public static int STYLE_MODE_ONE = 2131558691;
    public static int INPUT_STATE_ONE = 2131558659;
    public static int INPUT_STATE_TWO = 2131558660;
    public static int cachedSessionTime = 2131558713;
    public static int ACTION_STATE_THREE = 2131558668;
    public static int STYLE_MODE_TWO = 2131558689;
    public static int baseInputType = 2131558677;
    public static int oSt3W3z8EjyBl5o = 2131558709;
    public static int STYLE_STATE_IDLE = 2131558671;
    public static int ACTION_STATE_TWO = 2131558667;
    public static int tAaMI9dcAasAs = 2131558693;
    public static int tQA = 2131558694;
    public static int ACTION_STATE_IDLE = 2131558665;
    public static int vB_mFxPx8VQZA = 2131558716;
    public static int pausedMillis = 2131558714;
    public static int xGpVa3 = 2131558702;
    public static int PRIVATE_MODE_ONE = 2131558685;
    public static int STYLE_STATE_FOUR = 2131558675;
    public static int ACTION_STATE_FOUR = 2131558669;
    public static int ACTION_STATE_ONE = 2131558666;
    /**
     * zY0veUoOt holds 2131558711, inside the gap-free run; any new Dimen value has to lie outside
     * 2131558658 to 2131558717 if no two fields are to share a number.
     */
    public static int zY0veUoOt = 2131558711;

    /**
     * Prevents instances of Dimen from outside ResourceIds; the holder only groups its 60 static
     * ints.
     */
    private Dimen() {}
  }

  /**
   * Holds six ids: 2131755008, 2131755010, 2131755011, 2131755017, 2131755018 and 2131755025, all
   * distinct but not contiguous. Each of its six names also appears in Dimen with a different
   * value, and all but INPUT_STATE_TWO also appear in Drawable.
   */
  public static final class Style {
    /**
     * Iw6RgUwdiGOdyy1jIi is 2131755017 here; its Dimen value is 2131558661 and its Drawable value
     * is 2131231582.
     */
    public static int Iw6RgUwdiGOdyy1jIi = 2131755017;
    public static int RBnVnx3OU = 2131755008;
    public static int V1A7kZxSKaNGnVH0t_ = 2131755018;
    public static int gcktihCplX55Z6OMVoYV = 2131755025;
    public static int INPUT_STATE_ONE = 2131755010;
    /**
     * INPUT_STATE_TWO is 2131755011 here and 2131558660 in Dimen; Drawable has no INPUT_STATE_TWO,
     * so ResourceIds.Drawable.INPUT_STATE_TWO does not compile.
     */
    public static int INPUT_STATE_TWO = 2131755011;

    /**
     * Same private constructor pattern, leaving Style as a six-field namespace.
     */
    private Style() {}
  }

  /**
   * Holds 630 ids, between 2131820578 and 2131821575. Inside ResourceIds and its nested classes
   * the simple name Integer means this holder and shadows java.lang.Integer, so code placed there
   * that needs the wrapper type or its methods must write java.lang.Integer in full.
   */
  public static final class Integer {
    /**
     * Many names in Integer, this one among them, appear in no other holder, so their only valid
     * form is ResourceIds.Integer.<name>.
     */
    public static int A2Ok6YlR7sIPNJ = 2131821202;
    public static int A4AYmqSCWHQi69YlIG = 2131821220;
    public static int A6xp = 2131821243;
    public static int AA7HMiSy = 2131821091;
    public static int ABxRhsqtiEn8 = 2131821221;
    public static int AGEUCubQyDWFcNAN = 2131821132;
    public static int AHUs43b6VbeNR = 2131820963;
    public static int AOfzrsKvGOWbs = 2131820857;
    public static int Afi6aSusfLJJ24gI = 2131820732;
    public static int AgqzR = 2131820853;
    public static int AqpHm = 2131821054;
    public static int Avnwp8ITPFlY8x = 2131820867;
    public static int B4qzxHy0gOD = 2131820758;
    public static int B6Lio1mbO1vG = 2131820998;
    public static int B6mlCv = 2131821075;
    public static int BE = 2131820966;
    public static int BFCZ_G2FhxBK1NPwY = 2131821134;
    public static int BHUVFw4sIeB3m_aM8tn = 2131821135;
    public static int BIXtTpHSgbwJsC = 2131820694;
    public static int BOub8QaUpzUS = 2131821186;
    public static int BSgWqITL = 2131821158;
    public static int BUpLvxOtNUQIFO533821 = 2131820841;
    public static int BfIJuBlKgYAyIwgDxE = 2131821140;
    public static int BiBzLsNA = 2131821174;
    public static int maxLength = 2131820676;
    public static int Bp7CRH8GZkxQxd5Sfa = 2131821155;
    public static int BqowUQ0QX2rnf = 2131821043;
    public static int BukEzEB90S5o0ru7 = 2131820909;
    public static int Bv3XuaUAsyZ1e = 2131820834;
    public static int CAnwmcDnYFvqY2TDF97t = 2131820729;
    public static int CJkxG = 2131820848;
    public static int CLJvnHHiih = 2131820880;
    public static int CY8cjNS8m4ch6 = 2131820695;
    public static int CfekrxkOxvZ8j = 2131821041;
    public static int CkXsZJMf = 2131820985;
    public static int Cl2gb3WU = 2131821268;
    public static int CxCPHGxgOp4vi0HWwX = 2131820819;
    public static int D2o_9 = 2131821078;
    public static int D5wrrkAhEvUtUec67dPu = 2131821253;
    public static int DA3PEwMDcCWAv = 2131820731;
    public static int DQaRs = 2131820885;
    public static int DVZLTgRAwoXzGDnHir = 2131820812;
    public static int DWNz = 2131820962;
    public static int DXxhChMXF3V5gZ3K = 2131821190;
    public static int De4gn7HQbJDi = 2131820970;
    public static int De9WJFqWB4 = 2131820959;
    public static int Di4Vl9W3DlXRgSl0xIgh = 2131821194;
    public static int DlPmT = 2131821090;
    public static int DnqehADmtSIvCQUfVKAD = 2131820839;
    public static int DrbneyxmLdhgr = 2131821095;
    public static int E3I9VAs = 2131820905;
    public static int E3OVfVIycnZ = 2131821222;
    public static int E6V = 2131821025;
    public static int EBk = 2131820888;
    public static int EDZjU = 2131820715;
    public static int ELAeUTDxk8iRARgJ9T = 2131820856;
    public static int EP677CYp4K3o0 = 2131821234;
    public static int EQbjTEj9O = 2131821237;
    public static int ER6 = 2131820919;
    public static int EVsnxN5epM4Zpd = 2131821086;
    public static int EW = 2131820798;
    public static int EeqdZJOkoJbIrDx0J0 = 2131820941;
    public static int El6 = 2131820886;
    public static int EonANL = 2131821170;
    public static int EsY3Zt = 2131820874;
    public static int EtbFYnb0CsJboiX = 2131820873;
    public static int EwtK8f1WBT04D4fB7 = 2131820989;
    public static int EwvESANE6bL7dh = 2131820749;
    public static int EyE0LkLBdsWQqhlPo = 2131820702;
    public static int Ez = 2131821039;
    public static int FOt = 2131820978;
    public static int Faw75v_P7YTHRrwo3_xg = 2131821278;
    public static int Feid5 = 2131821179;
    public static int Fgk1B8 = 2131821169;
    public static int Fi7vMWuwaysxEF1pH = 2131820829;
    public static int FlFwqSNDiZVfTDMtC = 2131821150;
    public static int FrFrsiEjmekO = 2131821128;
    public static int STYLE_STATE_ONE = 2131820669;
    public static int FuFMIU9vN17FJ = 2131821070;
    public static int FvI72wyEWC_kTxrU6m = 2131820801;
    public static int G1p5CVot8J3r = 2131821072;
    public static int GEzgMkkMPd = 2131820727;
    public static int GFOrmtqSNuUL0 = 2131821015;
    public static int GJS22RR = 2131821142;
    public static int GO = 2131821097;
    public static int GRrSsbtZzK6x = 2131820832;
    public static int GiVscalZs = 2131820842;
    public static int GpI_18d1t7KfrbPvcUI = 2131820952;
    public static int GsV_dikRz7fgG = 2131821260;
    public static int GxEMeQ1 = 2131821257;
    public static int Gyowk9CImO_jHTb7Cd = 2131821024;
    public static int H2ta2MNR = 2131821180;
    public static int HKVYkq8Y = 2131820775;
    public static int HkAhOqEoRYARw = 2131821126;
    public static int HlvwI44R3Q7fdFUD = 2131821254;
    public static int Hr_XSG6XI58Km7XVw = 2131821196;
    public static int Ht = 2131820920;
    public static int Hx5H7 = 2131821200;
    public static int I8 = 2131821096;
    public static int I88_qa5R8bWcyw = 2131821003;
    public static int IBBiux8ib5Y = 2131821181;
    public static int IHHBo4jp = 2131821214;
    public static int IR4tLbXFTYaCIzw7u = 2131820696;
    public static int IUjlzqR3gz0e8StyjWW = 2131821113;
    public static int I_ = 2131820907;
    public static int Ie = 2131820707;
    public static int Ifv1UBNdN = 2131821118;
    public static int IiStfxeNHmPZ = 2131820943;
    public static int Il3rvqucnD1ZElr4napn = 2131821112;
    public static int Ipelw0 = 2131820953;
    public static int INPUT_STATE_THREE = 2131820658;
    public static int J2d6 = 2131821133;
    public static int J9z8N26vKU = 2131821236;
    public static int JAsBhhUB2DEkPrY5_r7 = 2131820935;
    public static int JBw8lb2 = 2131821275;
    public static int JFXZ7eMrqRIv77 = 2131820843;
    public static int JKgZ6APg6Pg93Wg = 2131821053;
    public static int JNgUrpyeyobb = 2131820955;
    public static int JNnm = 2131821115;
    public static int JXp5KOPxmX = 2131820809;
    public static int Jd9M6hpEn5DNH = 2131821146;
    public static int JdP2scre1lMr = 2131820697;
    public static int JiDpdKvx = 2131820973;
    public static int Jl_h4EvtHaX = 2131821034;
    public static int JtNVMq4_ = 2131820813;
    public static int failureCount = 2131820678;
    public static int K8obNnffSPjFgFSB = 2131821217;
    public static int K9EL98SVv3GCL = 2131820767;
    public static int ByteStrings = 2131820685;
    public static int KGhhR = 2131820951;
    public static int KIwoJGY = 2131820755;
    public static int KL2KN_vv91sLwckV = 2131820942;
    public static int KWI2tX5D = 2131821079;
    public static int KWUj_dDED = 2131820693;
    public static int Kgv1a9 = 2131821165;
    public static int Kms = 2131820785;
    public static int KoQdc5F5mrXPL = 2131821110;
    public static int KsX = 2131821136;
    public static int TEXT_MODE_NONE = 2131820684;
    public static int L8g9HZu = 2131820845;
    public static int lastEvent = 2131820680;
    public static int LRsI = 2131821018;
    public static int L_Jb = 2131820825;
    public static int L_f0Hc4c29HgO2Rw9 = 2131820892;
    public static int Ll = 2131821230;
    public static int Lmc2B8WWBtNss3rpXj = 2131820903;
    public static int Lo7b6 = 2131821030;
    public static int M1s8GXbti = 2131820768;
    public static int STYLE_STATE_TWO = 2131820670;
    public static int MHApA7Pt4pIuB = 2131821232;
    public static int TEXT_MODE_TRIPLE = 2131820683;
    public static int MXoFp = 2131820761;
    public static int Mc2AL6UHT0VPRu = 2131820828;
    public static int Mgcpgr = 2131820844;
    public static int MjfTeoWcX6H8 = 2131820945;
    public static int MrjoZMLtCFxX = 2131820890;
    public static int MvFC3YBS3IG8 = 2131821121;
    public static int MwqtZCHlo0jzd94z_o = 2131820995;
    public static int N00EiEcC1nbX8HkeD8m = 2131820777;
    public static int N4_Sq = 2131820913;
    public static int N5d769G4 = 2131821231;
    /**
     * N7RG holds 2131821443, one of a few Integer values (2131821440 to 2131821445) that sit well
     * above the main cluster, whose highest entry is 2131821278.
     */
    public static int N7RG = 2131821443;
    public static int NAEcDKZXUR = 2131820720;
    public static int NAiXalJUItSY = 2131820877;
    public static int NFNSQF80UnFh = 2131820895;
    public static int NQvwR = 2131820830;
    public static int NXlh = 2131820896;
    public static int NmnA = 2131820891;
    public static int NrLKUWfHMkSEJuY = 2131820937;
    public static int NzgWdja = 2131821271;
    public static int O7pkD = 2131820993;
    public static int OBHznUttJn6lnSpu = 2131821037;
    public static int OEmYOku = 2131821076;
    public static int OHMWTH7l = 2131820851;
    public static int OMJ9Z4QN9ErjFszAc2 = 2131820805;
    public static int OVunkNpd1mjVdek__ = 2131821184;
    public static int OdXZR = 2131820840;
    public static int OdjHeJVHAAXaPqx = 2131821119;
    public static int Ohp_PjcHX1mVCa = 2131820906;
    public static int Oifxv2kMzPl5mtwe_DM0 = 2131820927;
    public static int OjUtcU = 2131820862;
    public static int Ou = 2131821019;
    public static int OwCvdXWZqKvFg7iN3A1 = 2131821240;
    public static int P4QnlYAzZe = 2131820831;
    public static int P8SZpAiHkRyAxfjTtjRs = 2131820974;
    public static int PCPtIL = 2131821241;
    public static int PFudyEA = 2131820992;
    public static int cachedDeviceId = 2131820709;
    public static int PlH = 2131820735;
    public static int PrhCNP4BmTrO = 2131820975;
    public static int PusAaZfho0j = 2131821035;
    public static int Q1FIzCQcHE3IWxR = 2131820766;
    public static int Q59voB6PBoLyyRf6 = 2131821139;
    public static int Q8Npj1lM1Jn = 2131820983;
    public static int Q8pf7VO7LClm_UnKDef = 2131821011;
    public static int attemptCount = 2131820677;
    public static int QDiaP = 2131820723;
    public static int QUD = 2131820936;
    public static int QiNd = 2131820858;
    public static int QnJ_XwOj03P = 2131820883;
    public static int R00 = 2131820947;
    /**
     * The lowest Integer value, 2131820578, 78 below INPUT_STATE_ONE (2131820656); across the
     * eight holders INPUT_STATE_IDLE is the lowest value in StringDecoder, Layout, Color, Integer
     * and Bool.
     */
    public static int INPUT_STATE_IDLE = 2131820578;
    public static int REFgxC = 2131821277;
    public static int RHe_dEICux8JFLa = 2131820754;
    public static int RKyJUZDBGwLDW = 2131820887;
    public static int RO5gfBVxn = 2131821227;
    public static int RQ4RiEvsAIXMlNpElP = 2131821167;
    public static int Rp0DzHzSyt8DH72 = 2131820988;
    public static int RvvVdelwZLUTywph8K = 2131821045;
    public static int S3rB66Lthkt1Qm = 2131820774;
    public static int S4hKDj1fWaahGRct = 2131820921;
    public static int SAqUI6bKSTRoJ3R = 2131821010;
    public static int SDq5y = 2131821247;
    public static int SDz = 2131821149;
    public static int SH7wl_QC4aB2qU = 2131821187;
    public static int SKWGy105yZH5og = 2131821244;
    public static int SO1XWbtFzgz5eiUQ = 2131820751;
    public static int SRpJ3 = 2131821201;
    public static int SdBvesEbdXVJuI8dIzI = 2131821263;
    public static int ShawsvvjyBEK = 2131821111;
    public static int SlEc1aGkums7mO = 2131820816;
    public static int StSGPfNl86zT = 2131820741;
    public static int StwvLCo3yOkECKu5 = 2131820866;
    public static int Suf = 2131821048;
    public static int SxvYKNyn = 2131820869;
    public static int SysLIF6EVy0MwR88mn = 2131820722;
    public static int T7EQt27Fq = 2131820986;
    public static int STYLE_STATE_THREE = 2131820671;
    public static int TCO3sCQ8m = 2131820700;
    public static int TF14FhDjgHIW = 2131821065;
    public static int TVBb5FQkHmISLGD3X = 2131820915;
    public static int TZ7hIVB = 2131820852;
    public static int TZPTMYYlFpGKEC9KU = 2131821060;
    public static int TkvhuFJ = 2131820776;
    public static int TmUpzY32T4nh = 2131820876;
    public static int TqSkdeTPYxUcNVCKsX = 2131820977;
    public static int U7q9u17eo = 2131821069;
    public static int UAuu1HIA6 = 2131820964;
    public static int UCoW1 = 2131821130;
    public static int UEmHaNsPpHTGOd = 2131821173;
    /**
     * UF here is 2131820661, unrelated to Drawable.UF (2131231585); only these two holders declare
     * UF.
     */
    public static int UF = 2131820661;
    public static int URbqRhbN = 2131820979;
    public static int USXfA = 2131820868;
    public static int UUSL10Mv = 2131820980;
    public static int UZX_psO = 2131820747;
    public static int UaEmEbWveq = 2131821233;
    public static int Uw5Aer2xnPy5ikf6N = 2131821088;
    public static int Uwh04_LbmQCYBTBm44 = 2131820820;
    public static int INPUT_STATE_FOUR = 2131820659;
    public static int V2x0MQMN = 2131821205;
    public static int V5nay8mpTczVH9sCFsb_ = 2131820734;
    public static int VC0EEuR = 2131820764;
    public static int VGaPcxzWj425bRkyxvfk = 2131820925;
    public static int VIsit = 2131820872;
    public static int VK = 2131821017;
    public static int inputTypeFlags = 2131820675;
    public static int VRUusqmOSkICW6 = 2131821213;
    public static int VVXVm7WiHxYe_Ro = 2131821270;
    public static int VYAf = 2131820719;
    public static int VaI = 2131821191;
    public static int VeYv4m15IFT = 2131821125;
    public static int VkVOninqQ2oZPzzLUOlK = 2131821256;
    public static int VwLOR1bToMWdy4uF3l = 2131820882;
    public static int VyApL4OWyL336pXjmu3 = 2131821172;
    public static int VzSi4xvCtZ7POz4b = 2131820769;
    public static int W2fos = 2131821246;
    public static int W5Z82nyJei85Q9VcnJh = 2131821050;
    public static int ALIGN_START_MODE = 2131820687;
    public static int WBMpTd6lnU = 2131820940;
    public static int WELUj8PmUp63xySLf = 2131820779;
    public static int WTyL77ZvomP4ZnAz8WI0 = 2131820923;
    public static int WUTJ6E2rpB_OpMvE = 2131821276;
    public static int W_mIjgHJEXiImJ = 2131821440;
    public static int WdzV9rwXIx3C9ggblPHA = 2131820875;
    public static int Wm6f2n4qFK2aSeGDmMf = 2131821203;
    public static int WpFm1zDg96llf_eZ = 2131821255;
    public static int WyDi8xMjDzW01KI6i3 = 2131821251;
    public static int XCbH = 2131821143;
    public static int XDpEY3ALkYhCc = 2131820912;
    public static int XNwtrVsCc = 2131820956;
    public static int XXhjAh3FnVY7M8c29 = 2131821188;
    public static int Xd = 2131821229;
    public static int Xg = 2131820900;
    public static int Xpa7t = 2131821148;
    public static int XwTR3d7cJCkjds1sRF = 2131820991;
    public static int YDP9f_Lgo7bi9mVeQ = 2131820692;
    public static int YDaJ2nrr5VfXwX4b7AV = 2131820838;
    public static int YH1RL_VczzDqC3z = 2131820718;
    public static int YN = 2131821107;
    public static int YSHioOtU_MpVg98 = 2131820738;
    public static int YTfNwRx = 2131821218;
    public static int Y_xsYBSe1r6ry01yf = 2131820931;
    public static int YewyTxVadI = 2131821162;
    public static int Yg = 2131820667;
    public static int Ygy_Ee_ZH = 2131821006;
    public static int YncgqiQBOqp11EwD7 = 2131821101;
    public static int YpBNnR8 = 2131820739;
    public static int Yzezog2q7tzci1EW = 2131820827;
    public static int Z0yh = 2131820705;
    public static int Z1tKi = 2131820967;
    public static int Z3igsIcURCveS = 2131821204;
    public static int Z3t_nWmKEXaf_R5iR = 2131821252;
    public static int ZBt = 2131821071;
    public static int ZK50_hLNgo = 2131821074;
    public static int ZLVSGb = 2131820814;
    public static int ZNayXXnGNgr4tMZIOo = 2131820871;
    public static int ZPnSy = 2131821168;
    public static int ZUqdf = 2131820811;
    public static int ZVln9PKZgcN6 = 2131821123;
    public static int ZWmGqNPW0q80PlvUF = 2131820914;
    public static int Z_6 = 2131821016;
    public static int ZhiBE2jchN08DN = 2131820929;
    public static int Zin70 = 2131820799;
    public static int Zlt_KtgEDb9sKJZr = 2131821100;
    public static int a7mKUoCrlrO9LIR8S = 2131820911;
    public static int aF = 2131821262;
    public static int aKh0XJ2WzUUkQw_ = 2131820698;
    public static int aOTeG = 2131821210;
    public static int aOuhbHZhYX1EjGdw80_i = 2131821238;
    public static int aVfpR = 2131821020;
    public static int a_puyN3rkgqrE = 2131820948;
    public static int aaoN = 2131820787;
    public static int alSZIAdy = 2131820726;
    public static int atcGUlLPupyMxuST = 2131821175;
    public static int aukIbb3W5cS56HZ6CQQ1 = 2131821141;
    public static int awUxl = 2131821082;
    public static int b2ZIsoVZaSatrCx = 2131821040;
    public static int b8zAgdwYmTp = 2131820863;
    public static int bND = 2131821442;
    public static int bS7RKN = 2131821028;
    public static int bUQ = 2131821114;
    public static int bUcJsv4gaK = 2131820865;
    public static int bY07qXCJSpXJXuygdF = 2131821166;
    public static int bje4DvefJ9MzWcr5O = 2131820791;
    public static int blyhzgGb4Ic8BShByP = 2131821106;
    public static int bmgtSrx4rTL2LCM4OzA = 2131821056;
    public static int bqaOnrcrQ3UQvzCqPC = 2131820897;
    public static int STYLE_STATE_FIVE = 2131820673;
    public static int c8B16Gl = 2131820826;
    public static int cKVnOhZBUP = 2131821138;
    public static int cLWU_CfqOseNCxKKdJ = 2131820806;
    public static int cbpm = 2131821193;
    public static int cj99x = 2131821147;
    public static int cl61Zp = 2131820965;
    public static int cxs_9bwJf = 2131821177;
    public static int cz = 2131820922;
    public static int czYcVPe38y_iyPxc5 = 2131821089;
    public static int d2eJsXNqMO = 2131821235;
    public static int d3 = 2131821144;
    public static int d34Jp_OLziVFNmTb = 2131821178;
    public static int d6 = 2131821163;
    public static int d76mLaUtD = 2131820934;
    public static int d85XyHcnVyNfGi24 = 2131820760;
    public static int d8A7oN8zjc = 2131821084;
    public static int dOhP1wPf0BJat2 = 2131821026;
    public static int dPfgiwQYpW = 2131821219;
    public static int dQwtBJXsALPoMUcmdqt5 = 2131821080;
    public static int dVnc1gmcm = 2131821077;
    public static int dbXNrAN = 2131821055;
    public static int df3EjIIjPA = 2131820928;
    public static int dhWBe0xgcFoZt = 2131820971;
    public static int dk = 2131821031;
    public static int dmHKb3XnsNU = 2131821164;
    public static int drMxF3 = 2131820994;
    public static int dwzaCSexQZlGq3SkENIn = 2131821152;
    public static int eAa = 2131821156;
    public static int eBuJq1 = 2131821044;
    public static int eID9fo4qZ8 = 2131820781;
    public static int eMd6yS2 = 2131821209;
    public static int eSXw0QcgSh = 2131820902;
    public static int eUcjGZrdR0j_g1q1 = 2131821087;
    public static int eUyp_UBJ = 2131820997;
    public static int egJvX6MREJ = 2131821216;
    public static int el = 2131821444;
    public static int eo8R9zPw4OXr5VI53 = 2131820780;
    public static int evTS3zN0x3kW4o = 2131820932;
    public static int eyUAOWeKvSS2hPjNo9_w = 2131821001;
    public static int f4JyrEBp3c47X_2JNS = 2131820748;
    public static int f4RL9MPeUZmkp = 2131820704;
    public static int f7HMBXltO4ELly90W = 2131821063;
    public static int f7ZXWST9O = 2131820757;
    public static int fECffd9bMbTBRpEX9cN4 = 2131821005;
    public static int fEWi1UR8dHHheN6Gkb = 2131820689;
    public static int fF3Hy5CBOPtJfZFJvSPj = 2131820772;
    public static int fGOznml8p6 = 2131821198;
    public static int fJ = 2131821064;
    public static int fMUGrkaSVk = 2131820701;
    public static int fdEh6GihRFGDh3r = 2131820910;
    public static int fnCXJ58 = 2131820815;
    public static int fsOu = 2131821094;
    public static int fyL = 2131820790;
    public static int g2Ox2xXmrraFs5F0AND4 = 2131820721;
    public static int g6gbt6YQsR1Z2 = 2131821081;
    public static int gH5JTM5Xl = 2131821159;
    public static int gKF8 = 2131820712;
    public static int gNjudM9A = 2131820714;
    public static int gQiFfcEtfLTH9wEdjh = 2131820724;
    public static int INPUT_STATE_FIVE = 2131820660;
    public static int ge8u8IA = 2131821208;
    public static int gi9pbloYakMgWL0mRw = 2131820750;
    public static int gpvF0HfFwzSNLJJ6 = 2131820849;
    public static int gq82mikbY06f3 = 2131821098;
    public static int h7T1p = 2131820950;
    public static int hAuBNmsEYdR = 2131820746;
    public static int hFccPypZo6EYgg = 2131821022;
    public static int hH6EqBQiuUIcoXy = 2131820765;
    public static int hI02apgyC4WHERPgPskK = 2131820807;
    public static int hJ_QNrjHlkjMlqV6VzhI = 2131820740;
    public static int hKW3MBEl_w2rMm0arVbx = 2131821265;
    public static int hVNg5YHMHZIy = 2131821085;
    public static int hat = 2131820972;
    public static int hcRB0gvYyW_1l = 2131821104;
    public static int hwhogqqP67 = 2131821109;
    public static int hyyb5s4 = 2131820864;
    public static int i8H = 2131820949;
    public static int iAxIKCrNIAy6Fje = 2131821049;
    public static int iCsNC = 2131821009;
    public static int iHztyhV = 2131820742;
    public static int iOjzmLAt = 2131821103;
    public static int iQt = 2131821171;
    public static int ibW04Bt1KQSTdX7Jyvri = 2131820681;
    public static int icfTRTEwnVBzjC2tvJ = 2131820725;
    public static int icjm0YPKzYbtYqyZ = 2131821445;
    public static int ihXOH2TG_CBM1I = 2131820804;
    public static int iivb7PvczCyhX8l = 2131821062;
    public static int iobLKVp1kacQ = 2131821032;
    public static int itabBSozRs7jg = 2131820990;
    public static int iudhsKBsCspZaQ = 2131821197;
    public static int j2wLhPkT4kqcMs8me3YI = 2131821105;
    public static int j5SMj8 = 2131820752;
    public static int j8_Hb9qAES5 = 2131821137;
    public static int jBQZ5qnEw3vV8HWt = 2131821058;
    public static int jDJ1n = 2131821073;
    public static int jEPQ8fqFVOJzKCAVjtX = 2131821092;
    public static int jFqTDYChr0RAtjTX3 = 2131821242;
    public static int jG7g = 2131820938;
    public static int jH_yc_Sh = 2131821036;
    public static int jJ8skImLMmBAJHPM = 2131820703;
    public static int jX = 2131820796;
    public static int jbHa = 2131820960;
    public static int jpt = 2131820837;
    public static int sizeFactor = 2131820679;
    public static int k6hIPf9leXClo6bb_dvI = 2131820789;
    public static int kCc1xgrAP = 2131820855;
    public static int kXdknk5XU3Cx = 2131820969;
    public static int ka6R_gB3al = 2131820987;
    public static int kb = 2131820795;
    public static int STYLE_MODE_ONE = 2131820688;
    public static int kp5YWZGL6 = 2131820822;
    public static int ksaKNoyfjBKMno = 2131821131;
    public static int INPUT_STATE_ONE = 2131820656;
    public static int l5y1s6Fu7PVLSHZ = 2131821129;
    public static int lFdm1SYDf = 2131821272;
    public static int lMky8 = 2131820770;
    public static int lXmTA = 2131821154;
    public static int ldUZlBP = 2131821067;
    public static int INPUT_STATE_TWO = 2131820657;
    public static int lk00pGyvOPjFRJCQS = 2131820745;
    public static int lnnbL1t0LHstJbQ8VHXj = 2131820786;
    public static int lo = 2131821108;
    public static int lqsaLoh2IwowC = 2131820889;
    public static int lrK5lq = 2131820821;
    public static int mCD4IHYhjcX = 2131821013;
    public static int mNVXVOb2KbY4G = 2131821239;
    public static int mZnwx1zv = 2131820884;
    public static int maZZm7Cx6vcjAJrYM = 2131820946;
    public static int mcpX6RgTEs1jT0W2qly = 2131821047;
    public static int cachedSessionTime = 2131820710;
    public static int mnkwkO1UjAjyb = 2131820846;
    public static int moi = 2131820810;
    public static int mx9PnA0tHbixX = 2131821014;
    public static int ACTION_STATE_THREE = 2131820665;
    public static int mzgDgZoIrNZJ = 2131821211;
    public static int n1dPSbkXdgDg = 2131820783;
    public static int n1rJ5J = 2131821273;
    public static int nEBDC0O = 2131820823;
    public static int nFySzhkof04Uf = 2131821248;
    public static int nGhJaYQG9R_da = 2131821153;
    public static int nGkXnt4N4jF6X1SofcT = 2131820968;
    public static int nLPNdvtqBeY1r = 2131820759;
    public static int STYLE_MODE_TWO = 2131820686;
    public static int nbCia5AH18Xq_ti2OAO1 = 2131820817;
    public static int nhddMQ6LRIpmf6F = 2131821215;
    public static int nmkkVGMqVPNZKz9sH = 2131821192;
    public static int nms = 2131821157;
    public static int nwB2zDhr56N = 2131821249;
    public static int oA = 2131820918;
    public static int oBc6JctcMzLtXo79BzL = 2131821176;
    public static int oNFDhFJ_0 = 2131820881;
    public static int oNzhaC58KMNot = 2131821029;
    public static int baseInputType = 2131820674;
    public static int oPr = 2131820933;
    public static int oSt3W3z8EjyBl5o = 2131820706;
    public static int oURFsOYVYO = 2131821023;
    public static int oVIBcyNtpT0Lwq7Z = 2131821002;
    public static int ocPGCYyTn4uS = 2131821124;
    public static int oeHej = 2131820847;
    public static int oyDsSW = 2131821122;
    public static int oyi2UGHKmqni8us = 2131820773;
    public static int p2u6fHWOxKY = 2131820893;
    public static int pFPMg = 2131820728;
    public static int cacheHits = 2131820717;
    public static int pY = 2131821145;
    public static int pZ3SZ_Jv = 2131820982;
    public static int pZoCV = 2131820756;
    public static int pe0 = 2131820850;
    public static int pijneCGk4lDIy2bLR = 2131821021;
    public static int pnaZK = 2131820744;
    public static int po4scFjYH = 2131821008;
    public static int pv1RtDex = 2131820870;
    public static int q8_0In = 2131821083;
    public static int q8hiFgmIPSJybcs = 2131821259;
    public static int qGMs9qNO2BPl7mRI3t = 2131820917;
    public static int qOOTS79jcosDD6_2VJ_B = 2131821250;
    public static int STYLE_STATE_IDLE = 2131820668;
    public static int qWo898T = 2131821033;
    public static int qXy33NT8 = 2131821258;
    public static int qoXcu59pHOfPVgwlfd = 2131820976;
    public static int qoZIbixS = 2131821061;
    public static int qx31s = 2131820778;
    public static int qxUNCfJrR1L3b8SMc = 2131820944;
    public static int r457BAkPRPbXIMc = 2131821127;
    public static int r4ajRbPYifWTVV = 2131820730;
    public static int rE = 2131821226;
    public static int rE5PR = 2131820899;
    public static int rN9E1ZKLO = 2131821225;
    public static int rS_4XYHs25BZDk0 = 2131820824;
    public static int ra = 2131820792;
    public static int ra2u4x0UYZBZ9z3pM3 = 2131820926;
    public static int rhc0kKUI = 2131820835;
    public static int s1G38HpguRme51Sn = 2131821261;
    public static int s6QVUAoTwhLyxcQ = 2131821266;
    public static int sAk3_mrto2K1foYIN = 2131820743;
    public static int sCB1661tyQXIVIRvez = 2131820833;
    public static int ACTION_STATE_TWO = 2131820664;
    public static int si9OMVyJKWKC92JlE = 2131821274;
    public static int sjNtj_uQ9w3Lnu_ = 2131820784;
    public static int srkd0Hq47ifGl = 2131821116;
    public static int sv_d1KI = 2131820797;
    public static int szQUV1wL5UDunYHP = 2131820894;
    public static int t2jY9cc120UuEz7 = 2131820957;
    public static int t437o = 2131820788;
    public static int tAaMI9dcAasAs = 2131820690;
    public static int tCr = 2131821189;
    public static int tQA = 2131820691;
    public static int tY0Pf = 2131821161;
    public static int trKqx3TNEx = 2131821052;
    public static int ACTION_STATE_IDLE = 2131820662;
    public static int u4Gxo5f = 2131821012;
    public static int u65iwjsdLPMEg2rrOpN = 2131821038;
    public static int u9ZoRXVWYzNriSq6MxPR = 2131820836;
    public static int uBuT = 2131821027;
    public static int uNHsD = 2131821182;
    public static int uW4xf3QH = 2131820782;
    public static int uXHZEDbB92NDfplY = 2131820924;
    public static int totalCalls = 2131820716;
    public static int ubTi9 = 2131820793;
    public static int udt185wrQ5KX1Bc = 2131820733;
    public static int ug6V0HEqK = 2131820930;
    public static int upG9EcXh6GJ7DbWjVzGp = 2131820859;
    public static int uu5eF = 2131820737;
    /**
     * The largest Integer value, 2131821575, 130 above the next highest (icjm0YPKzYbtYqyZ,
     * 2131821445). Every value in this file, this one included, is positive and below
     * Integer.MAX_VALUE (2147483647), so the difference of any two of them fits in an int without
     * overflow.
     */
    public static int uxwvo8QXA9 = 2131821575;
    public static int v4Fq70SpSmkZKmcOwhp = 2131821212;
    public static int vB_mFxPx8VQZA = 2131820713;
    public static int pausedMillis = 2131820711;
    public static int vG3XO = 2131820996;
    public static int vGuhQXxEEm1K = 2131820736;
    public static int vMp_se1j6KQwGsJuXWr6 = 2131820771;
    public static int vSiwFB8F8rC = 2131820854;
    public static int vaQPBs3ZxOdIM = 2131821051;
    public static int vasX = 2131821206;
    public static int vjelgvW6pKwV4UjCXl = 2131821117;
    public static int vr5EsXl66CBKNxT = 2131820762;
    public static int vxgqMk94RQnY = 2131821199;
    public static int vyIXvA = 2131821223;
    public static int w9xywSNlx = 2131820984;
    public static int wC96uJgYgRiDLw6gZsZK = 2131821195;
    public static int wEIK0HAF_ = 2131820879;
    public static int wGpGQnjDpp9SEv2mYx6 = 2131820800;
    public static int wGxomUBoLBY = 2131821120;
    public static int wKu8NkjwTAtoq = 2131820908;
    public static int wL1J5hyKs8cr5 = 2131821102;
    public static int wOB6FqRxXM1Uh9qyr_I2 = 2131821093;
    public static int wUeTyYTC9mP = 2131820898;
    public static int wZ0FQWve6wAumsLFdtN5 = 2131820818;
    public static int wj0Auy_ = 2131820954;
    public static int wlgWlwdsSriD25RlYil = 2131821000;
    public static int wt = 2131820939;
    public static int wyy5XBQ1sH = 2131820763;
    public static int x3X3o9CqDrY18ycoXIez = 2131821099;
    public static int x7gjVUu0JG = 2131821160;
    public static int x9 = 2131821066;
    public static int xAaHF = 2131820794;
    public static int xE9 = 2131821185;
    public static int xGpVa3 = 2131820699;
    public static int PRIVATE_MODE_ONE = 2131820682;
    public static int x_3 = 2131820860;
    public static int STYLE_STATE_FOUR = 2131820672;
    public static int xkrEepUvduit26 = 2131821068;
    public static int xnkwalJ = 2131821228;
    public static int xpnPBeW_a = 2131820861;
    public static int xrADWPjE4HUWHAuPMl = 2131821224;
    public static int xtYGm = 2131820999;
    public static int xvAPVa8yYGhIig6 = 2131820802;
    public static int y1IIj = 2131821042;
    public static int y3PNIm0xBa9jwk = 2131821269;
    public static int y44zjvUMmBd6r = 2131820916;
    public static int y7vfrpB8RwY22q3UX = 2131820901;
    public static int yCMA5OX9yuHhEP = 2131821046;
    public static int ACTION_STATE_FOUR = 2131820666;
    public static int yNRnz04wQh = 2131821007;
    public static int yZZQizz3q58 = 2131820803;
    public static int ACTION_STATE_ONE = 2131820663;
    public static int ypuHeZA9FbdoIkll = 2131821004;
    public static int yw = 2131820878;
    public static int ywD57MVJAzYHnY = 2131820808;
    public static int z9aXvGYjgw3zHY = 2131820753;
    public static int zF = 2131821264;
    public static int zFN6BobpnyU_8 = 2131820904;
    public static int zI7zj7sI6eJd = 2131821267;
    public static int zKuOhWnML_Oxwa = 2131821057;
    public static int zVwEEHkoas6jpN0 = 2131820961;
    public static int zY0veUoOt = 2131820708;
    public static int zZ2 = 2131821151;
    public static int zfRdi1NGr = 2131821245;
    public static int zkQ8U2p = 2131820958;
    public static int zmmdxtweCHSbojl = 2131821207;
    public static int zqtJbXVMVxl7cmLFK = 2131821059;
    public static int zvJwjQbe = 2131820981;
    public static int zwlHI9bm3LWJgJKjvI = 2131821183;

    /**
     * Private, like the other holders, so the holder named Integer can never be mistaken for an
     * object that wraps a number; it only scopes static fields.
     */
    private Integer() {}
  }

  /**
   * Holds 53 ids, between 2131886555 and 2131886670, the highest band in the file. Its entries are
   * ints, not booleans, whatever the holder's name; any code that needs a true or false value
   * cannot get it from these fields directly.
   */
  public static final class Bool {
    /**
     * BIXtTpHSgbwJsC is 2131886644 here, the last of its six appearances (StringDecoder
     * 2131099770, Layout 2131362086, Color 2131427372, Dimen 2131558697, Integer 2131820694).
     */
    public static int BIXtTpHSgbwJsC = 2131886644;
    public static int maxLength = 2131886605;
    public static int CY8cjNS8m4ch6 = 2131886645;
    public static int EyE0LkLBdsWQqhlPo = 2131886652;
    public static int STYLE_STATE_ONE = 2131886598;
    public static int IR4tLbXFTYaCIzw7u = 2131886646;
    /**
     * Ie holds 2131886670, the highest value in Bool, one above oSt3W3z8EjyBl5o (2131886669).
     */
    public static int Ie = 2131886670;
    public static int INPUT_STATE_THREE = 2131886559;
    public static int JdP2scre1lMr = 2131886647;
    public static int failureCount = 2131886607;
    public static int ByteStrings = 2131886633;
    public static int KWUj_dDED = 2131886643;
    public static int TEXT_MODE_NONE = 2131886632;
    public static int lastEvent = 2131886609;
    public static int STYLE_STATE_TWO = 2131886599;
    public static int TEXT_MODE_TRIPLE = 2131886627;
    public static int attemptCount = 2131886606;
    /**
     * The lowest Bool value, 2131886555; INPUT_STATE_ONE follows at 2131886557 and INPUT_STATE_TWO
     * at 2131886558, so 2131886556 belongs to no Bool field.
     */
    public static int INPUT_STATE_IDLE = 2131886555;
    public static int STYLE_STATE_THREE = 2131886600;
    public static int TCO3sCQ8m = 2131886650;
    public static int INPUT_STATE_SIX = 2131886562;
    public static int INPUT_STATE_FOUR = 2131886560;
    public static int inputTypeFlags = 2131886604;
    public static int ALIGN_START_MODE = 2131886637;
    public static int startTimeMillis = 2131886642;
    public static int ACTION_STATE_FIVE = 2131886595;
    public static int Z0yh = 2131886655;
    public static int aKh0XJ2WzUUkQw_ = 2131886648;
    public static int STYLE_STATE_FIVE = 2131886602;
    public static int ACTION_MODE_TWO = 2131886639;
    public static int f4RL9MPeUZmkp = 2131886654;
    public static int fMUGrkaSVk = 2131886651;
    public static int INPUT_STATE_FIVE = 2131886561;
    public static int PRIVATE_MODE_NONE = 2131886625;
    public static int jJ8skImLMmBAJHPM = 2131886653;
    public static int sizeFactor = 2131886608;
    public static int STYLE_MODE_ONE = 2131886638;
    public static int INPUT_STATE_ONE = 2131886557;
    public static int INPUT_STATE_TWO = 2131886558;
    public static int ACTION_STATE_THREE = 2131886566;
    public static int STYLE_MODE_TWO = 2131886634;
    public static int baseInputType = 2131886603;
    public static int oSt3W3z8EjyBl5o = 2131886669;
    public static int STYLE_STATE_IDLE = 2131886596;
    public static int ACTION_STATE_TWO = 2131886565;
    public static int ACTION_STATE_IDLE = 2131886563;
    public static int tAaMI9dcAasAs = 2131886640;
    public static int tQA = 2131886641;
    public static int xGpVa3 = 2131886649;
    public static int PRIVATE_MODE_ONE = 2131886626;
    public static int STYLE_STATE_FOUR = 2131886601;
    public static int ACTION_STATE_FOUR = 2131886594;
    public static int ACTION_STATE_ONE = 2131886564;

    /**
     * Closes the pattern shared by all eight holders: a private, empty constructor and no instance
     * state, so every value here is read through ResourceIds.Bool.<name>.
     */
    private Bool() {}
  }
}
