/*
 * Applies a fixed straight-line Boolean circuit to the integer fields of a shared CipherState,
 * rewriting them in place using only AND, OR, XOR and NOT. Each bit position is computed
 * independently of its neighbours, so one call evaluates the circuit on every bit lane at once.
 * BitsliceTransform holds the state object given to its constructor, and transform walks one long
 * sequence of assignments over it. There are no branches, loops or carries, so no input value can
 * overflow or take a different path. Many fields are both inputs and scratch, so results depend on
 * the exact order of assignments, and each call starts from whatever the previous call left in the
 * state.
 */
package unnamed;

/**
 * Keeps no working values of its own; every intermediate result lives in the CipherState object
 * and persists there after transform returns.
 */
final class BitsliceTransform implements BlockTransform {
  /**
   * Refers to the same object passed to the constructor, not to a copy, so every update made by
   * transform is visible to any other code holding that CipherState.
   */
  private final CipherState state;

  /**
   * Stores st as given, without checking it. A null st is only noticed when transform first
   * dereferences it, and it then fails with a NullPointerException.
   */
  BitsliceTransform(CipherState st) {
    this.state = st;
  }

  /**
   * Evaluates the circuit once. A field read before its own reassignment in this method gets the
   * value from the previous call, and a field read after it gets the new value, so moving a line
   * changes the results. Q and M are updated twice per call, and F, L, h and many others are
   * updated by XOR with a new term, so repeated calls keep changing the state instead of repeating
   * one result.
   */
  @Override public final void transform(byte[] in, byte[] out) {
	// The first three steps compute aF = bK XOR (ci AND NOT (aD XOR aF)) from values left by the
	// previous call, then XOR it into F. For one bit with aD=1, aF=1, ci=1 and bK=0: aD^aF=0, its
	// complement is 1, masking with ci gives 1, and XOR with bK gives 1, so that bit of F flips.
	// Where ci=0 the term reduces to bK.
	this.state.aF = this.state.aD^this.state.aF;
	this.state.aF = this.state.ci&(~this.state.aF);
	this.state.aF = this.state.bK^this.state.aF;
	this.state.F = this.state.aF^this.state.F;
	// From here F, al, N and p feed a block of derived terms. aF, bK and aD are reused as scratch
	// right after their old values were consumed above, so these reassignments must stay after the
	// update of F. The new aF, p OR F, is held untouched until it is combined with cw much later.
	this.state.aF = this.state.p|this.state.F;
	this.state.bK = this.state.al|this.state.F;
	// aD briefly holds F AND al. It is consumed by s and by the rebuilt bK before being
	// overwritten with F AND p.
	this.state.aD = this.state.F&this.state.al;
	this.state.s = this.state.N&this.state.aD;
	this.state.bZ = this.state.al^this.state.F;
	this.state.bX = (~this.state.bZ)&this.state.N;
	this.state.bX = this.state.bK^this.state.bX;
	// W ends as bZ AND NOT N, because bZ XOR (N AND bZ) clears exactly the bits where N is set.
	// With bZ=1 and N=1 this gives 1 XOR 1 = 0; with bZ=1 and N=0 it gives 1.
	this.state.W = this.state.N&this.state.bZ;
	this.state.W = this.state.bZ^this.state.W;
	this.state.ce = (~this.state.bZ)&this.state.N;
	this.state.aR = this.state.bZ^this.state.N;
	this.state.ag = (~this.state.F)&this.state.N;
	// cw reads bK while bK still holds al OR F, so it must come before bK is rebuilt on the next
	// two lines.
	this.state.cw = this.state.F&this.state.N;
	this.state.cw = this.state.bK^this.state.cw;
	// bK becomes (F AND N) XOR (F AND al), which equals F AND (N XOR al). For example, F=1, N=1
	// and al=0 give 1 XOR 0 = 1.
	this.state.bK = this.state.F&this.state.N;
	this.state.bK = this.state.aD^this.state.bK;
	this.state.aD = this.state.F&this.state.p;
	// cx = al AND NOT F, and cz = cx OR F simplifies to F OR al. bR absorbs this unmasked cz
	// before cz is masked by N and mixed with bZ, so the bR update must stay between those steps.
	this.state.cx = (~this.state.F)&this.state.al;
	this.state.cy = (~this.state.cx)&this.state.N;
	this.state.cz = this.state.cx|this.state.F;
	this.state.cA = this.state.cz&this.state.N;
	this.state.cA = this.state.cx^this.state.cA;
	this.state.bR = this.state.cz^this.state.bR;
	this.state.cz = this.state.cz&this.state.N;
	this.state.cz = this.state.bZ^this.state.cz;
	// cx is narrowed to N AND NOT cx only after cy and cA have read its unmasked value.
	this.state.cx = (~this.state.cx)&this.state.N;
	// bZ was last read when building cz, so it is free to be reused here as (F AND N) XOR al.
	this.state.bZ = this.state.F&this.state.N;
	this.state.bZ = this.state.al^this.state.bZ;
	this.state.cB = (~this.state.F)&this.state.N;
	// cC = F AND NOT al, and cD = F AND NOT cC reduces to F AND al. With F=1 and al=1, cC=0, so
	// cD=1. That cD feeds cy and aH before cD is reused for N-masked terms.
	this.state.cC = (~this.state.al)&this.state.F;
	this.state.cD = (~this.state.cC)&this.state.F;
	this.state.cy = this.state.cD^this.state.cy;
	this.state.aH = this.state.cD^this.state.aH;
	this.state.cD = (~this.state.cC)&this.state.N;
	this.state.cD = this.state.cC^this.state.cD;
	this.state.cB = this.state.cC^this.state.cB;
	this.state.cE = (~this.state.cC)&this.state.N;
	this.state.cE = this.state.F^this.state.cE;
	this.state.cF = this.state.cC^this.state.N;
	// A separate chain starts here. bP absorbs y, then cG is built from bP, bT, ak, O and co and
	// passed through bd into L. O and y are reassigned only near the end of the method, so these
	// lines read their values from the previous call.
	this.state.bP = this.state.y^this.state.bP;
	this.state.cG = this.state.bP&this.state.bT;
	this.state.cG = this.state.ak^this.state.cG;
	this.state.cG = (~this.state.cG)&this.state.O;
	this.state.cG = this.state.co^this.state.cG;
	this.state.bd = this.state.cG^this.state.bd;
	this.state.L = this.state.bd^this.state.L;
	// bq is masked by O, mixed with az, cleared where G is set, then XORed with aZ (itself updated
	// from z) before updating aL. G here is still the previous call's value, because G is
	// reassigned only later.
	this.state.bq = this.state.bP^this.state.bq;
	this.state.bq = (~this.state.bq)&this.state.O;
	this.state.bq = this.state.az^this.state.bq;
	this.state.bq = this.state.bq&(~this.state.G);
	this.state.z = this.state.bP^this.state.z;
	this.state.aZ = this.state.z^this.state.aZ;
	this.state.bq = this.state.aZ^this.state.bq;
	this.state.aL = this.state.bq^this.state.aL;
	// Clearing the bz bits from a starts the chain that updates Q. The later reads of a by t and
	// at see this masked value, because a is not reassigned again until after them.
	this.state.a = this.state.a&(~this.state.bz);
	this.state.cn = this.state.a^this.state.cn;
	this.state.bf = this.state.cn^this.state.bf;
	this.state.bf = (~this.state.bf)&this.state.ax;
	this.state.bf = this.state.q^this.state.bf;
	// Q is updated here and feeds most terms down to the updates of h and V. It is updated a
	// second time later from aw, and every line in between sees only this first value.
	this.state.Q = this.state.bf^this.state.Q;
	this.state.bf = this.state.bW^this.state.Q;
	// Each term in this run has the shape Q AND x or Q AND NOT x, then an XOR with another field,
	// and often a mask with A. A is rewritten only near the end of the method, so these masks use
	// the previous call's A.
	this.state.aC = (~this.state.aC)&this.state.Q;
	this.state.bL = this.state.Q&this.state.bL;
	this.state.bL = this.state.bV^this.state.bL;
	this.state.bL = (~this.state.bL)&this.state.A;
	this.state.bV = (~this.state.I)&this.state.Q;
	this.state.bV = this.state.n^this.state.bV;
	this.state.bV = this.state.A&this.state.bV;
	this.state.n = this.state.Y&this.state.Q;
	this.state.n = this.state.ah^this.state.n;
	this.state.bO = this.state.Q&this.state.bO;
	this.state.bO = this.state.A&this.state.bO;
	this.state.bO = this.state.aC^this.state.bO;
	// bu is ORed into the partial terms bO, cj and bV, but bu itself is reassigned only further
	// down, so these uses read its previous value.
	this.state.bO = this.state.bu|this.state.bO;
	this.state.aA = this.state.Q&this.state.aA;
	this.state.aA = this.state.bI^this.state.aA;
	this.state.B = this.state.B&this.state.Q;
	this.state.B = (~this.state.B)&this.state.A;
	this.state.cj = (~this.state.cj)&this.state.Q;
	this.state.cj = this.state.bW^this.state.cj;
	this.state.cj = (~this.state.cj)&this.state.A;
	this.state.cj = this.state.aA^this.state.cj;
	this.state.cj = this.state.bu|this.state.cj;
	this.state.aa = (~this.state.aa)&this.state.Q;
	this.state.aa = this.state.bH^this.state.aa;
	this.state.bL = this.state.aa^this.state.bL;
	this.state.cj = this.state.bL^this.state.cj;
	this.state.h = this.state.cj^this.state.h;
	// aD, freshly set to F AND p, is masked by the new h; it waits there until it is combined with
	// aF near the update of G.
	this.state.aD = (~this.state.aD)&this.state.h;
	// These four lines derive the basic two-input functions of L and h: cj = h AND NOT L, bL = L
	// OR h, bH = L AND h and aA = L AND NOT h. aa = (L OR h) AND NOT L gives h AND NOT L again; it
	// and cj are later changed independently, so both copies are needed.
	this.state.cj = (~this.state.L)&this.state.h;
	this.state.bL = this.state.L|this.state.h;
	this.state.aa = (~this.state.L)&this.state.bL;
	this.state.bH = this.state.L&this.state.h;
	this.state.aA = (~this.state.h)&this.state.L;
	this.state.aB = this.state.aB&this.state.Q;
	this.state.aB = this.state.bc^this.state.aB;
	this.state.bV = this.state.aB^this.state.bV;
	this.state.bV = this.state.bu|this.state.bV;
	this.state.bg = (~this.state.bg)&this.state.Q;
	this.state.bg = this.state.bm^this.state.bg;
	this.state.bg = this.state.A&this.state.bg;
	this.state.bg = this.state.n^this.state.bg;
	this.state.bV = this.state.bg^this.state.bV;
	// V takes the accumulated bV chain, and later serves as a mask for the terms built from ad.
	this.state.V = this.state.bV^this.state.V;
	this.state.aH = (~this.state.aH)&this.state.V;
	this.state.ck = this.state.ck&this.state.Q;
	this.state.ck = this.state.J^this.state.ck;
	this.state.ck = this.state.A&this.state.ck;
	this.state.ck = this.state.bf^this.state.ck;
	this.state.bM = (~this.state.bM)&this.state.Q;
	this.state.bM = this.state.bo^this.state.bM;
	this.state.av = (~this.state.av)&this.state.Q;
	this.state.av = this.state.ar^this.state.av;
	this.state.av = (~this.state.av)&this.state.A;
	this.state.av = this.state.bM^this.state.av;
	this.state.av = this.state.av&(~this.state.bu);
	this.state.av = this.state.ck^this.state.av;
	// cf is updated from the av chain and immediately reused: av is overwritten with cf OR bE, a
	// value carried untouched until it is mixed with bR in the bn block.
	this.state.cf = this.state.av^this.state.cf;
	this.state.av = this.state.cf|this.state.bE;
	// d, B and bO combine into v, which is read again when cj is rebuilt from D and v.
	this.state.d = this.state.d&(~this.state.Q);
	this.state.d = this.state.bI^this.state.d;
	this.state.B = this.state.d^this.state.B;
	this.state.bO = this.state.B^this.state.bO;
	this.state.v = this.state.bO^this.state.v;
	// t is cleared where a is set, inverted against bn and XORed with bB, then passed through by
	// into M. M drives the long block that follows.
	this.state.t = this.state.t&(~this.state.a);
	this.state.t = this.state.bn&(~this.state.t);
	this.state.t = this.state.bB^this.state.t;
	this.state.by = this.state.t^this.state.by;
	this.state.M = this.state.by^this.state.M;
	// The next block derives dozens of terms from M together with E, R, ac, ao, ci, bC, ae and ay.
	// Many fields are written as scratch and read a few lines later, so a field's value at any
	// point is set by the last assignment above it, regardless of what its name suggested earlier.
	this.state.by = this.state.M&(~this.state.ao);
	this.state.by = this.state.R^this.state.by;
	this.state.t = this.state.by&(~this.state.ac);
	// by becomes ac OR by only after t has captured by AND NOT ac; swapping these two lines would
	// change t.
	this.state.by = this.state.ac|this.state.by;
	this.state.bB = this.state.cb^this.state.M;
	this.state.bO = this.state.bB&(~this.state.ac);
	this.state.bh = this.state.bB^this.state.bh;
	this.state.B = this.state.bv^this.state.M;
	this.state.B = this.state.B&(~this.state.ac);
	this.state.d = this.state.M&this.state.ci;
	this.state.d = this.state.R^this.state.d;
	this.state.aK = this.state.aK|this.state.M;
	this.state.aK = this.state.r^this.state.aK;
	this.state.bN = this.state.M|this.state.bN;
	this.state.bN = this.state.ba^this.state.bN;
	this.state.bN = this.state.bC|this.state.bN;
	// ba first holds af XOR M to update aW, then is reused as cb XOR (M AND NOT ci). af here is
	// still its old value, because af is rebuilt from M only later.
	this.state.ba = this.state.af^this.state.M;
	this.state.aW = this.state.ba^this.state.aW;
	this.state.ba = this.state.M&(~this.state.ci);
	this.state.ba = this.state.cb^this.state.ba;
	this.state.aM = this.state.aM|this.state.M;
	this.state.aM = this.state.aS^this.state.aM;
	this.state.r = this.state.aq|this.state.M;
	this.state.r = this.state.bC|this.state.r;
	this.state.bI = this.state.M&this.state.R;
	this.state.ck = this.state.bI&(~this.state.ac);
	this.state.bM = this.state.M&this.state.E;
	this.state.bM = this.state.E^this.state.bM;
	this.state.bO = this.state.bM^this.state.bO;
	this.state.bM = this.state.M&(~this.state.aN);
	this.state.bM = this.state.R^this.state.bM;
	this.state.t = this.state.bM^this.state.t;
	this.state.t = this.state.ay|this.state.t;
	this.state.bQ = this.state.M&this.state.bQ;
	this.state.bQ = this.state.bw^this.state.bQ;
	this.state.bM = this.state.bD&(~this.state.M);
	this.state.bM = this.state.aO^this.state.bM;
	this.state.bM = this.state.bM&(~this.state.bC);
	this.state.bM = this.state.bj^this.state.bM;
	this.state.bM = (~this.state.bM)&this.state.ae;
	this.state.bM = this.state.aW^this.state.bM;
	this.state.bi = this.state.bM^this.state.bi;
	this.state.bM = this.state.M&this.state.E;
	this.state.bM = this.state.bM&(~this.state.ac);
	this.state.aW = this.state.M&(~this.state.E);
	this.state.aW = this.state.R^this.state.aW;
	this.state.aW = this.state.aW&(~this.state.ac);
	this.state.aW = this.state.ba^this.state.aW;
	this.state.aW = this.state.aW&(~this.state.ay);
	this.state.aW = this.state.d^this.state.aW;
	// aW is ORed with U, so wherever U is set this partial term is all ones. B and aN take the
	// same step with U, while af is instead cleared where U is set.
	this.state.aW = this.state.U|this.state.aW;
	this.state.d = this.state.M&this.state.bw;
	this.state.r = this.state.d^this.state.r;
	this.state.r = this.state.ae&this.state.r;
	this.state.d = (~this.state.ci)&this.state.M;
	this.state.d = this.state.bJ^this.state.d;
	this.state.ba = this.state.ac|this.state.d;
	this.state.bM = this.state.d^this.state.bM;
	this.state.bU = this.state.bU|this.state.M;
	this.state.bU = this.state.aJ^this.state.bU;
	this.state.bU = this.state.bU&(~this.state.bC);
	this.state.bU = this.state.aK^this.state.bU;
	this.state.aK = this.state.ci&this.state.M;
	this.state.aK = this.state.bJ^this.state.aK;
	this.state.B = this.state.aK^this.state.B;
	this.state.B = this.state.ay|this.state.B;
	this.state.B = this.state.bO^this.state.B;
	this.state.B = this.state.B|this.state.U;
	this.state.bO = this.state.cb&this.state.M;
	this.state.bO = this.state.bJ^this.state.bO;
	this.state.an = this.state.an&this.state.M;
	this.state.an = this.state.as^this.state.an;
	this.state.bN = this.state.an^this.state.bN;
	this.state.an = (~this.state.bJ)&this.state.M;
	this.state.an = this.state.cb^this.state.an;
	this.state.bS = this.state.an^this.state.bS;
	this.state.ck = this.state.an^this.state.ck;
	this.state.ck = this.state.ck&(~this.state.ay);
	this.state.af = this.state.af|this.state.M;
	this.state.af = this.state.as^this.state.af;
	this.state.af = this.state.bC|this.state.af;
	this.state.af = this.state.aM^this.state.af;
	this.state.af = this.state.ae&this.state.af;
	this.state.af = this.state.bN^this.state.af;
	// Z absorbs af here, and af is immediately reused as the fresh scratch term (M AND E) XOR aN.
	this.state.Z = this.state.af^this.state.Z;
	this.state.af = this.state.M&this.state.E;
	this.state.af = this.state.aN^this.state.af;
	// aN reads af before af is widened with ac on the following lines, so this order decides which
	// af value aN sees.
	this.state.aN = this.state.ac&(~this.state.af);
	this.state.aN = this.state.an^this.state.aN;
	this.state.aN = this.state.aN&(~this.state.ay);
	this.state.aN = this.state.bM^this.state.aN;
	this.state.aN = this.state.U|this.state.aN;
	this.state.af = this.state.ac|this.state.af;
	this.state.af = this.state.bI^this.state.af;
	this.state.af = this.state.ay|this.state.af;
	this.state.af = this.state.bS^this.state.af;
	this.state.af = (~this.state.U)&this.state.af;
	this.state.bS = this.state.M&(~this.state.ao);
	this.state.bS = this.state.ac|this.state.bS;
	this.state.bS = this.state.bO^this.state.bS;
	this.state.t = this.state.bS^this.state.t;
	this.state.aW = this.state.t^this.state.aW;
	// j is updated from the combined t and aW terms, then paired with bE. bS and bI both hold bE
	// AND NOT j, and bM = j XOR (j AND bE) reduces to j AND NOT bE; for j=1 and bE=1 that is 1 XOR
	// 1 = 0.
	this.state.j = this.state.aW^this.state.j;
	this.state.aW = this.state.j^this.state.bE;
	this.state.t = (~this.state.al)&this.state.aW;
	this.state.bS = (~this.state.j)&this.state.bE;
	this.state.bO = this.state.bS&this.state.al;
	this.state.bI = (~this.state.j)&this.state.bE;
	this.state.bM = this.state.j&this.state.bE;
	this.state.bM = this.state.j^this.state.bM;
	this.state.t = this.state.bM^this.state.t;
	// t ends as aL AND NOT (bM XOR t), where t was just set to aW AND NOT al. It waits until it is
	// combined with the aY term during the update of E.
	this.state.t = (~this.state.t)&this.state.aL;
	this.state.bD = (~this.state.bD)&this.state.M;
	this.state.bD = this.state.bw^this.state.bD;
	this.state.bD = this.state.bC|this.state.bD;
	this.state.bD = this.state.bQ^this.state.bD;
	this.state.bD = (~this.state.bD)&this.state.ae;
	this.state.bD = this.state.bU^this.state.bD;
	// ad is updated from the bD chain and becomes the main selector of the next block, which mixes
	// the F-derived terms from the start of the method with ad, V and aL to update aI, k and bu.
	this.state.ad = this.state.bD^this.state.ad;
	this.state.bK = this.state.bK&this.state.ad;
	this.state.bK = this.state.bX^this.state.bK;
	this.state.bK = (~this.state.bK)&this.state.V;
	// cx ORs in ad and XORs bX, then folds into aH, which was masked by V earlier; aH then feeds
	// the bK chain that updates aI.
	this.state.cx = this.state.ad|this.state.cx;
	this.state.cx = this.state.bX^this.state.cx;
	this.state.aH = this.state.cx^this.state.aH;
	this.state.ag = this.state.ag&(~this.state.ad);
	this.state.ag = this.state.bR^this.state.ag;
	this.state.ag = this.state.ag&this.state.V;
	this.state.cx = this.state.cy&this.state.ad;
	this.state.cx = this.state.ce^this.state.cx;
	this.state.bK = this.state.cx^this.state.bK;
	this.state.bK = (~this.state.bK)&this.state.aL;
	this.state.bK = this.state.aH^this.state.bK;
	this.state.aI = this.state.bK^this.state.aI;
	this.state.bK = this.state.ad&this.state.bR;
	this.state.bK = this.state.al^this.state.bK;
	this.state.cF = (~this.state.cF)&this.state.ad;
	this.state.cF = this.state.i^this.state.cF;
	this.state.cF = (~this.state.cF)&this.state.V;
	this.state.cC = this.state.cC&this.state.ad;
	this.state.cC = this.state.cA^this.state.cC;
	this.state.cC = (~this.state.cC)&this.state.V;
	this.state.cC = this.state.bK^this.state.cC;
	this.state.bK = this.state.cB&this.state.ad;
	this.state.bK = this.state.cD^this.state.bK;
	this.state.bK = this.state.bK&this.state.V;
	this.state.cD = this.state.ad|this.state.al;
	this.state.cD = this.state.aR^this.state.cD;
	this.state.cA = (~this.state.aR)&this.state.ad;
	this.state.cA = this.state.bZ^this.state.cA;
	this.state.cA = this.state.cA&this.state.V;
	this.state.cA = this.state.cD^this.state.cA;
	this.state.cE = (~this.state.ad)&this.state.cE;
	this.state.cE = this.state.bR^this.state.cE;
	this.state.cy = (~this.state.cy)&this.state.ad;
	this.state.cy = this.state.al^this.state.cy;
	this.state.cF = this.state.cy^this.state.cF;
	this.state.cF = (~this.state.cF)&this.state.aL;
	this.state.cF = this.state.cA^this.state.cF;
	// cF is XORed with ae directly instead of being masked by it. ae is reassigned only in the bn
	// block, so cF captures ae's value as it stands here. cF is later paired with w.
	this.state.cF = this.state.cF^this.state.ae;
	this.state.cw = (~this.state.cw)&this.state.ad;
	this.state.cw = this.state.aR^this.state.cw;
	this.state.ag = this.state.cw^this.state.ag;
	this.state.s = this.state.s&this.state.ad;
	this.state.s = this.state.W^this.state.s;
	this.state.bK = this.state.s^this.state.bK;
	this.state.bK = (~this.state.bK)&this.state.aL;
	this.state.bK = this.state.cC^this.state.bK;
	this.state.k = this.state.bK^this.state.k;
	this.state.cB = this.state.cB&this.state.ad;
	this.state.cB = this.state.cz^this.state.cB;
	this.state.cB = (~this.state.cB)&this.state.V;
	this.state.cB = this.state.cE^this.state.cB;
	this.state.cB = this.state.aL&this.state.cB;
	this.state.cB = this.state.ag^this.state.cB;
	// bu is updated only now. Every earlier line in this method that read bu used the previous
	// call's value, while the later masks on aw, bS, am and cs see this new one.
	this.state.bu = this.state.cB^this.state.bu;
	// The aS, aq and bB terms resume the M-based block. aS reads aq before aq is rebuilt, and aq
	// reads bB before bB is rebuilt, so these three groups must stay in this order.
	this.state.aS = (~this.state.aS)&this.state.M;
	this.state.aS = this.state.aq^this.state.aS;
	this.state.aS = this.state.aS&(~this.state.bC);
	this.state.aq = (~this.state.E)&this.state.M;
	this.state.aq = this.state.bJ^this.state.aq;
	this.state.aq = this.state.aq&this.state.ac;
	this.state.aq = this.state.bB^this.state.aq;
	this.state.bB = (~this.state.ci)&this.state.M;
	this.state.bB = this.state.bv^this.state.bB;
	this.state.ba = this.state.bB^this.state.ba;
	this.state.ck = this.state.ba^this.state.ck;
	this.state.af = this.state.ck^this.state.af;
	// bz is updated from af. Its earlier use, clearing bits of a at the start of the Q chain, saw
	// the previous call's bz.
	this.state.bz = this.state.af^this.state.bz;
	this.state.bv = this.state.bv&this.state.M;
	this.state.bv = this.state.E^this.state.bv;
	this.state.bv = this.state.ac|this.state.bv;
	this.state.bv = this.state.d^this.state.bv;
	this.state.bv = this.state.bv&(~this.state.ay);
	this.state.bv = this.state.aq^this.state.bv;
	this.state.aN = this.state.bv^this.state.aN;
	this.state.br = this.state.aN^this.state.br;
	this.state.aN = this.state.br|this.state.H;
	this.state.bv = this.state.bY&(~this.state.br);
	// ao feeds by, which is combined with B into aj; aj then drives the terms that follow.
	this.state.ao = (~this.state.ao)&this.state.M;
	this.state.ao = this.state.bx^this.state.ao;
	this.state.by = this.state.ao^this.state.by;
	this.state.by = this.state.ay|this.state.by;
	this.state.by = this.state.bh^this.state.by;
	this.state.B = this.state.by^this.state.B;
	this.state.aj = this.state.B^this.state.aj;
	// aj is paired with h, L and F. B keeps aj AND NOT h, while by, ao, W and cD all start from aj
	// AND h and are each then XORed with a different field.
	this.state.B = this.state.aj&(~this.state.h);
	this.state.by = this.state.aj&this.state.h;
	this.state.by = this.state.L^this.state.by;
	this.state.bh = this.state.aj&this.state.bH;
	this.state.ao = this.state.aj&this.state.h;
	this.state.ao = this.state.bL^this.state.ao;
	this.state.bx = this.state.F&(~this.state.aj);
	this.state.aq = this.state.aj&(~this.state.p);
	this.state.d = this.state.aj&this.state.aA;
	this.state.d = this.state.bH^this.state.d;
	this.state.af = this.state.aj&(~this.state.h);
	this.state.af = this.state.bH^this.state.af;
	this.state.ck = this.state.aj&(~this.state.L);
	this.state.ck = this.state.bL^this.state.ck;
	this.state.ba = this.state.aa^this.state.aj;
	// bB = aj OR F, so bJ = bB AND NOT F reduces to aj AND NOT F. Likewise cz = F AND NOT (aj AND
	// F) reduces to F AND NOT aj, the same value bx holds. For example, aj=1 and F=0 give bJ=1 and
	// cz=0.
	this.state.bB = this.state.aj|this.state.F;
	this.state.bJ = this.state.bB&(~this.state.F);
	this.state.cB = this.state.p|this.state.bB;
	this.state.ag = (~this.state.p)&this.state.bB;
	this.state.cE = this.state.aj&this.state.F;
	this.state.cz = (~this.state.cE)&this.state.F;
	this.state.bK = (~this.state.p)&this.state.cz;
	this.state.cC = this.state.p|this.state.cz;
	this.state.s = this.state.bL^this.state.aj;
	this.state.W = this.state.aj&this.state.h;
	this.state.cw = this.state.aj^this.state.F;
	this.state.aR = this.state.aj&(~this.state.bH);
	this.state.aR = this.state.h^this.state.aR;
	this.state.aa = (~this.state.aa)&this.state.aj;
	this.state.aa = this.state.L^this.state.aa;
	this.state.cA = this.state.aj&this.state.aA;
	this.state.cA = this.state.h^this.state.cA;
	this.state.cy = (~this.state.F)&this.state.aj;
	this.state.cy = (~this.state.p)&this.state.cy;
	this.state.bR = this.state.aj&this.state.cj;
	this.state.bR = this.state.bH^this.state.bR;
	this.state.cD = this.state.aj&this.state.h;
	this.state.cD = this.state.bH^this.state.cD;
	// bH is rebuilt from E and M only after its earlier value (L AND h) has been consumed by bh,
	// d, af, aR, bR and cD above.
	this.state.bH = (~this.state.E)&this.state.M;
	this.state.bH = this.state.bj^this.state.bH;
	this.state.aS = this.state.bH^this.state.aS;
	this.state.r = this.state.aS^this.state.r;
	// D is updated from the aS and r chain and becomes the selector of the following block, which
	// also masks with ab and T.
	this.state.D = this.state.r^this.state.D;
	// Most terms here have the form (X AND NOT D) XOR Y or (D AND X) XOR Y, followed by AND NOT ab
	// and a final mask with T. Where D=1 the first form yields just Y, and where D=0 it yields X
	// XOR Y, so D decides bit by bit whether X contributes.
	this.state.r = this.state.D&(~this.state.h);
	this.state.r = this.state.by^this.state.r;
	this.state.cA = (~this.state.D)&this.state.cA;
	this.state.cA = this.state.s^this.state.cA;
	this.state.s = this.state.bh&(~this.state.D);
	this.state.s = this.state.L^this.state.s;
	this.state.s = this.state.s&(~this.state.ab);
	this.state.bR = (~this.state.D)&this.state.bR;
	this.state.bR = this.state.W^this.state.bR;
	this.state.bL = this.state.bL|this.state.D;
	this.state.bL = this.state.ao^this.state.bL;
	this.state.bL = this.state.bL&(~this.state.ab);
	this.state.ao = (~this.state.D)&this.state.cD;
	this.state.ao = this.state.aA^this.state.ao;
	this.state.ao = this.state.ao&(~this.state.ab);
	this.state.aA = (~this.state.D)&this.state.cj;
	this.state.aA = this.state.cD^this.state.aA;
	this.state.aA = this.state.aA&(~this.state.ab);
	this.state.aA = this.state.bR^this.state.aA;
	this.state.aA = (~this.state.aA)&this.state.T;
	this.state.bR = this.state.D&(~this.state.h);
	this.state.bR = this.state.cj^this.state.bR;
	this.state.cj = (~this.state.D)&this.state.d;
	this.state.cj = this.state.aa^this.state.cj;
	this.state.ao = this.state.cj^this.state.ao;
	this.state.ao = (~this.state.ao)&this.state.T;
	this.state.cj = (~this.state.D)&this.state.v;
	this.state.aa = this.state.D|this.state.ba;
	this.state.aa = this.state.aa&(~this.state.ab);
	this.state.ck = this.state.ck|this.state.D;
	this.state.ck = this.state.af^this.state.ck;
	this.state.ck = this.state.ab|this.state.ck;
	this.state.ck = this.state.r^this.state.ck;
	this.state.aA = this.state.ck^this.state.aA;
	this.state.c = this.state.aA^this.state.c;
	this.state.aA = this.state.D&this.state.B;
	this.state.aA = this.state.aA&(~this.state.ab);
	this.state.aA = this.state.bR^this.state.aA;
	this.state.aA = (~this.state.aA)&this.state.T;
	this.state.bR = this.state.aR&(~this.state.D);
	this.state.bR = this.state.by^this.state.bR;
	this.state.aa = this.state.bR^this.state.aa;
	this.state.ao = this.state.aa^this.state.ao;
	this.state.cd = this.state.ao^this.state.cd;
	this.state.bh = (~this.state.bh)&this.state.D;
	this.state.bh = this.state.aR^this.state.bh;
	this.state.s = this.state.bh^this.state.s;
	this.state.ba = (~this.state.ba)&this.state.D;
	this.state.ba = this.state.by^this.state.ba;
	this.state.bL = this.state.ba^this.state.bL;
	this.state.bL = (~this.state.bL)&this.state.T;
	this.state.bL = this.state.s^this.state.bL;
	// e is updated from the bL chain; later it is paired with Y and then with A in the final
	// block.
	this.state.e = this.state.bL^this.state.e;
	this.state.B = this.state.D&this.state.B;
	this.state.B = this.state.d^this.state.B;
	this.state.B = this.state.ab|this.state.B;
	this.state.B = this.state.cA^this.state.B;
	this.state.aA = this.state.B^this.state.aA;
	// w is updated last in this block, and the next lines derive functions of cF and w: aA = cF OR
	// w, B = cF XOR w, cA = cF AND NOT w, bL = w AND NOT cF and ba = cF AND w. Also d = cA OR w
	// reduces to cF OR w, and s = w AND NOT bL reduces to cF AND w.
	this.state.w = this.state.aA^this.state.w;
	this.state.aA = this.state.cF|this.state.w;
	this.state.B = this.state.cF^this.state.w;
	this.state.cA = (~this.state.w)&this.state.cF;
	this.state.d = this.state.cA|this.state.w;
	this.state.bL = (~this.state.cF)&this.state.w;
	this.state.s = (~this.state.bL)&this.state.w;
	this.state.ba = this.state.cF&this.state.w;
	// A separate chain through at, bk, aY and S starts here. It uses a as masked by bz earlier,
	// and bn as it stands before bn is updated further down.
	this.state.at = this.state.a^this.state.at;
	this.state.bk = this.state.at^this.state.bk;
	this.state.bk = (~this.state.bk)&this.state.bn;
	this.state.bk = this.state.aQ^this.state.bk;
	this.state.aY = this.state.bk^this.state.aY;
	this.state.S = this.state.aY^this.state.S;
	// bk and aY both end as S AND NOT bC AND NOT bs. aY is reused right away, while bk is kept for
	// a later XOR with aY, so both copies are needed.
	this.state.aY = (~this.state.bC)&this.state.S;
	this.state.bk = (~this.state.bs)&this.state.aY;
	this.state.aY = (~this.state.bs)&this.state.aY;
	this.state.aQ = this.state.bC|this.state.S;
	// at = (bs OR aQ) XOR aQ reduces to bs AND NOT aQ. With bs=1 and aQ=1 this gives 1 XOR 1 = 0;
	// with bs=1 and aQ=0 it gives 1.
	this.state.at = this.state.bs|this.state.aQ;
	this.state.at = this.state.aQ^this.state.at;
	this.state.aE = this.state.at^this.state.aE;
	// aE, aV, aX, au, aR and ch are each ORed with K, so wherever K is set these partial terms are
	// all ones. K itself is rewritten only later, from ae, so these ORs use the previous call's K.
	this.state.aE = this.state.K|this.state.aE;
	this.state.at = (~this.state.bC)&this.state.aQ;
	this.state.at = this.state.bs|this.state.at;
	this.state.aY = this.state.aQ^this.state.aY;
	this.state.aY = (~this.state.aY)&this.state.ae;
	this.state.aY = this.state.bC^this.state.aY;
	this.state.cg = this.state.aY^this.state.cg;
	// cg and ch are ORed with be, while aE and aR are cleared where be is set.
	this.state.cg = this.state.be|this.state.cg;
	this.state.aY = (~this.state.S)&this.state.bC;
	this.state.aV = this.state.aY^this.state.aV;
	this.state.aV = this.state.aV&this.state.ae;
	this.state.aE = this.state.aV^this.state.aE;
	this.state.aE = this.state.aE&(~this.state.be);
	this.state.aV = (~this.state.bs)&this.state.aY;
	this.state.aV = this.state.aV&(~this.state.ae);
	this.state.aV = this.state.K|this.state.aV;
	this.state.aY = (~this.state.bs)&this.state.aY;
	this.state.aY = this.state.aQ^this.state.aY;
	this.state.aX = this.state.aY^this.state.aX;
	this.state.aX = this.state.K|this.state.aX;
	// aY is reset to bC XOR S, and a becomes aQ XOR (bs OR aY). a was last read by at at the start
	// of this chain, so reusing it here does not disturb that earlier step.
	this.state.aY = this.state.bC^this.state.S;
	this.state.a = this.state.bs|this.state.aY;
	this.state.a = this.state.aQ^this.state.a;
	this.state.by = (~this.state.a)&this.state.ae;
	this.state.bk = this.state.aY^this.state.bk;
	this.state.bk = this.state.ae|this.state.bk;
	this.state.bh = this.state.S&this.state.bC;
	this.state.au = this.state.bh^this.state.au;
	this.state.au = this.state.K|this.state.au;
	this.state.aR = (~this.state.bs)&this.state.bh;
	this.state.aR = this.state.aQ^this.state.aR;
	this.state.aR = this.state.K|this.state.aR;
	// ao = (bs OR bh) XOR bh reduces to bs AND NOT bh before being XORed into ch.
	this.state.ao = this.state.bs|this.state.bh;
	this.state.ao = this.state.bh^this.state.ao;
	this.state.ch = this.state.ao^this.state.ch;
	this.state.ch = this.state.K|this.state.ch;
	this.state.ao = this.state.bh&this.state.ae;
	this.state.aa = this.state.bs|this.state.bh;
	this.state.aa = this.state.aY^this.state.aa;
	this.state.ao = this.state.aa^this.state.ao;
	this.state.aV = this.state.ao^this.state.aV;
	this.state.ao = (~this.state.bh)&this.state.bC;
	this.state.aa = this.state.bs|this.state.ao;
	this.state.aa = (~this.state.aa)&this.state.ae;
	this.state.bR = this.state.bs|this.state.ao;
	this.state.bR = this.state.aQ^this.state.bR;
	this.state.aa = this.state.bR^this.state.aa;
	this.state.aR = this.state.aa^this.state.aR;
	this.state.aR = this.state.aR&(~this.state.be);
	this.state.at = this.state.ao^this.state.at;
	this.state.ca = this.state.at^this.state.ca;
	this.state.au = this.state.ca^this.state.au;
	this.state.cg = this.state.au^this.state.cg;
	// x is updated from cg. The block after it combines x with aj, F, p, h and N to produce G, Y
	// and ac. bJ, cE, bB and bx here are the aj and F terms built after aj was updated.
	this.state.x = this.state.cg^this.state.x;
	this.state.cg = this.state.bJ^this.state.x;
	this.state.au = this.state.p|this.state.cg;
	// ca = cg XOR (cg AND p) reduces to cg AND NOT p, and is then kept only where h is set.
	this.state.ca = this.state.cg&this.state.p;
	this.state.ca = this.state.cg^this.state.ca;
	this.state.ca = (~this.state.ca)&this.state.h;
	this.state.cg = (~this.state.cE)&this.state.x;
	this.state.cg = this.state.bB^this.state.cg;
	this.state.aq = this.state.cg^this.state.aq;
	this.state.aq = (~this.state.aq)&this.state.h;
	this.state.ao = this.state.cw&this.state.x;
	this.state.ao = this.state.bB^this.state.ao;
	this.state.ao = this.state.p|this.state.ao;
	this.state.aa = (~this.state.bB)&this.state.x;
	this.state.aa = this.state.bx^this.state.aa;
	this.state.au = this.state.aa^this.state.au;
	this.state.au = (~this.state.au)&this.state.h;
	this.state.aa = this.state.aj&this.state.x;
	this.state.ao = this.state.aa^this.state.ao;
	this.state.au = this.state.ao^this.state.au;
	this.state.au = this.state.au&this.state.N;
	this.state.ao = (~this.state.cE)&this.state.x;
	this.state.ao = this.state.bx^this.state.ao;
	this.state.cy = this.state.ao^this.state.cy;
	this.state.aq = this.state.cy^this.state.aq;
	this.state.aq = this.state.aq&this.state.N;
	this.state.cy = this.state.aj&this.state.x;
	this.state.cy = this.state.F^this.state.cy;
	this.state.bK = this.state.cy^this.state.bK;
	this.state.bK = this.state.h&this.state.bK;
	this.state.cy = (~this.state.bB)&this.state.x;
	this.state.cy = this.state.bJ^this.state.cy;
	this.state.bK = this.state.cy^this.state.bK;
	this.state.bK = (~this.state.bK)&this.state.N;
	this.state.cw = (~this.state.cw)&this.state.x;
	this.state.cw = this.state.cE^this.state.cw;
	this.state.ag = this.state.cw^this.state.ag;
	this.state.cw = this.state.bB&this.state.x;
	this.state.cw = this.state.cz^this.state.cw;
	this.state.cC = this.state.cw^this.state.cC;
	this.state.cC = this.state.h&this.state.cC;
	// aF, set to p OR F at the top of the method and untouched since, is finally combined with cw
	// here. It then passes through aD into bK, which is XORed with bs.
	this.state.aF = this.state.cw^this.state.aF;
	this.state.aD = this.state.aF^this.state.aD;
	this.state.bK = this.state.aD^this.state.bK;
	this.state.bK = this.state.bK^this.state.bs;
	// aD = (aj AND x) XOR aj reduces to aj AND NOT x; for example, aj=1 and x=1 give 1 XOR 1 = 0.
	this.state.aD = this.state.aj&this.state.x;
	this.state.aD = this.state.aD^this.state.aj;
	this.state.aD = this.state.aD&this.state.p;
	this.state.aD = (~this.state.aD)&this.state.h;
	this.state.aD = this.state.ag^this.state.aD;
	// ag = bB XOR (x AND NOT bB) reduces to bB OR x.
	this.state.ag = (~this.state.bB)&this.state.x;
	this.state.ag = this.state.bB^this.state.ag;
	this.state.cB = this.state.ag^this.state.cB;
	this.state.cB = this.state.cB&this.state.h;
	this.state.cB = (~this.state.cB)&this.state.N;
	this.state.cB = this.state.aD^this.state.cB;
	// G is updated here. cB, aD and ag are then all set to G AND NOT cd, and each is later
	// combined with a different term. bB = (cd OR G) XOR G reduces to cd AND NOT G, and aF becomes
	// cd OR G.
	this.state.G = this.state.cB^this.state.G;
	this.state.cB = (~this.state.cd)&this.state.G;
	this.state.aD = (~this.state.cd)&this.state.G;
	this.state.ag = (~this.state.cd)&this.state.G;
	this.state.bB = this.state.cd|this.state.G;
	this.state.bB = this.state.G^this.state.bB;
	this.state.aF = this.state.cd|this.state.G;
	this.state.cw = (~this.state.aj)&this.state.x;
	this.state.cw = this.state.bJ^this.state.cw;
	this.state.bJ = this.state.cw^this.state.p;
	this.state.cC = this.state.bJ^this.state.cC;
	this.state.aq = this.state.cC^this.state.aq;
	// Y is updated and paired with e: aq = e OR Y, cC = e AND Y, bJ = e XOR Y, cz = e AND NOT Y,
	// cE = e AND NOT cz (equal to e AND Y), cy = Y AND NOT e, and ao = e OR cy (equal to e OR Y).
	// These feed the final block after A is updated.
	this.state.Y = this.state.aq^this.state.Y;
	this.state.aq = this.state.e|this.state.Y;
	this.state.cC = this.state.Y&this.state.e;
	this.state.bJ = this.state.Y^this.state.e;
	this.state.cz = (~this.state.Y)&this.state.e;
	this.state.cE = (~this.state.cz)&this.state.e;
	this.state.cy = (~this.state.e)&this.state.Y;
	this.state.ao = this.state.e|this.state.cy;
	this.state.cw = this.state.p|this.state.cw;
	this.state.cw = this.state.cg^this.state.cw;
	this.state.ca = this.state.cw^this.state.ca;
	this.state.au = this.state.ca^this.state.au;
	this.state.ac = this.state.au^this.state.ac;
	// at, bh and ch take their remaining terms and bn is updated. bn, bE, l, cf and P then drive
	// the block that produces the second update of Q and the new o.
	this.state.at = this.state.ae|this.state.at;
	this.state.at = this.state.a^this.state.at;
	this.state.at = this.state.at&(~this.state.K);
	this.state.bh = this.state.ae|this.state.bh;
	this.state.ch = this.state.bh^this.state.ch;
	this.state.ch = this.state.be|this.state.ch;
	this.state.ch = this.state.aV^this.state.ch;
	this.state.bn = this.state.ch^this.state.bn;
	// aV = bn XOR (bn AND NOT bE AND NOT l). For bn=1, bE=0 and l=0, ch=1 and the masked term is
	// 1, so aV = 1 XOR 1 = 0.
	this.state.ch = (~this.state.bE)&this.state.bn;
	this.state.aV = this.state.ch&(~this.state.l);
	this.state.aV = this.state.bn^this.state.aV;
	this.state.bh = this.state.cf|this.state.aV;
	this.state.bh = this.state.bn^this.state.bh;
	this.state.bh = this.state.P|this.state.bh;
	this.state.ae = this.state.ch&(~this.state.cf);
	this.state.a = (~this.state.cf)&this.state.ch;
	this.state.cc = (~this.state.cc)&this.state.bn;
	this.state.cc = this.state.b^this.state.cc;
	// b starts as bz AND cc and then receives bA. It is rebuilt later from cy and Q, and finally
	// combined with cv at the end of the method.
	this.state.b = this.state.bz&this.state.cc;
	this.state.au = this.state.ap|this.state.bn;
	this.state.au = (~this.state.bz)&this.state.au;
	this.state.au = this.state.cc^this.state.au;
	this.state.cc = (~this.state.bn)&this.state.bE;
	this.state.ca = this.state.cc&(~this.state.l);
	this.state.cw = (~this.state.cf)&this.state.ca;
	this.state.ca = this.state.cf|this.state.ca;
	this.state.bA = this.state.bn|this.state.bA;
	this.state.bA = this.state.am^this.state.bA;
	this.state.b = this.state.bA^this.state.b;
	// bA = bE OR bn is the basis of several l-masked copies: aa, bR and r each start as bA AND NOT
	// l and are then combined with different fields.
	this.state.bA = this.state.bE|this.state.bn;
	this.state.cg = this.state.l|this.state.bA;
	// bx = (cf OR bA) XOR bA reduces to cf AND NOT bA.
	this.state.bx = this.state.cf|this.state.bA;
	this.state.bx = this.state.bA^this.state.bx;
	this.state.aa = this.state.bA&(~this.state.l);
	this.state.aa = this.state.bE^this.state.aa;
	this.state.a = this.state.aa^this.state.a;
	this.state.a = this.state.P|this.state.a;
	this.state.aa = this.state.bA&(~this.state.l);
	this.state.bR = this.state.bA&(~this.state.l);
	this.state.aQ = this.state.bA&(~this.state.bn);
	this.state.ck = this.state.l|this.state.aQ;
	this.state.ck = this.state.ch^this.state.ck;
	this.state.r = this.state.bA&(~this.state.l);
	this.state.r = this.state.cf|this.state.r;
	this.state.cm = this.state.bn&this.state.cm;
	this.state.cm = (~this.state.cm)&this.state.bz;
	this.state.af = this.state.bE&this.state.bn;
	this.state.cD = this.state.af&(~this.state.l);
	this.state.cD = this.state.bn^this.state.cD;
	this.state.W = this.state.cf|this.state.cD;
	this.state.cD = this.state.cD&this.state.cf;
	this.state.cD = this.state.bn^this.state.cD;
	this.state.cD = this.state.P|this.state.cD;
	this.state.aS = (~this.state.af)&this.state.bn;
	this.state.bH = this.state.l|this.state.aS;
	this.state.bH = this.state.bA^this.state.bH;
	this.state.ca = this.state.bH^this.state.ca;
	this.state.bh = this.state.ca^this.state.bh;
	this.state.bR = this.state.aS^this.state.bR;
	this.state.av = this.state.bR^this.state.av;
	this.state.av = this.state.av&(~this.state.P);
	this.state.av = this.state.bx^this.state.av;
	this.state.av = (~this.state.av)&this.state.bi;
	this.state.cw = this.state.af^this.state.cw;
	this.state.bx = (~this.state.l)&this.state.af;
	this.state.bx = this.state.cc^this.state.bx;
	this.state.cc = this.state.l|this.state.bn;
	this.state.cc = this.state.bA^this.state.cc;
	this.state.cc = (~this.state.cc)&this.state.cf;
	this.state.cc = this.state.bn^this.state.cc;
	this.state.cc = this.state.cc&(~this.state.P);
	this.state.g = (~this.state.bn)&this.state.g;
	this.state.aw = this.state.bn&this.state.aw;
	this.state.aw = this.state.aU^this.state.aw;
	this.state.aw = this.state.bz&this.state.aw;
	this.state.aw = this.state.cu^this.state.aw;
	this.state.aw = this.state.aw|this.state.cf;
	this.state.aw = this.state.b^this.state.aw;
	// Q is updated a second time, from aw. The terms below, including the Q masks in the final
	// block, see this new value, unlike every earlier use of Q in this method.
	this.state.Q = this.state.aw^this.state.Q;
	this.state.aw = (~this.state.cE)&this.state.Q;
	this.state.aw = this.state.Y^this.state.aw;
	this.state.aw = this.state.aw|this.state.bu;
	this.state.b = (~this.state.cy)&this.state.Q;
	// cu = bE XOR bn feeds aU, cg, cA and aa below.
	this.state.cu = this.state.bE^this.state.bn;
	this.state.aU = (~this.state.l)&this.state.cu;
	this.state.aU = this.state.af^this.state.aU;
	this.state.W = this.state.aU^this.state.W;
	this.state.cD = this.state.W^this.state.cD;
	this.state.cg = this.state.cu^this.state.cg;
	this.state.r = this.state.cg^this.state.r;
	this.state.a = this.state.r^this.state.a;
	this.state.av = this.state.a^this.state.av;
	// o is updated and paired with cF, w and their derived terms. av = cF XOR (o AND cF) reduces
	// to cF AND NOT o, and W = cF XOR (o AND NOT cF) reduces to cF OR o.
	this.state.o = this.state.av^this.state.o;
	this.state.av = this.state.o&this.state.cF;
	this.state.av = this.state.cF^this.state.av;
	this.state.a = this.state.aA^this.state.o;
	this.state.r = this.state.o&this.state.cF;
	this.state.r = this.state.w^this.state.r;
	this.state.cg = this.state.o&this.state.bL;
	this.state.W = (~this.state.cF)&this.state.o;
	this.state.W = this.state.cF^this.state.W;
	this.state.aU = this.state.o&this.state.w;
	this.state.aU = this.state.bL^this.state.aU;
	this.state.af = this.state.o&this.state.cA;
	this.state.af = this.state.d^this.state.af;
	this.state.d = this.state.o&this.state.d;
	this.state.d = this.state.ba^this.state.d;
	this.state.bA = (~this.state.B)&this.state.o;
	this.state.bA = this.state.bL^this.state.bA;
	this.state.bR = (~this.state.cF)&this.state.o;
	this.state.bR = this.state.w^this.state.bR;
	this.state.aS = (~this.state.cF)&this.state.o;
	this.state.aS = this.state.cA^this.state.aS;
	// ca = B XOR (B AND o) reduces to B AND NOT o, with B still holding cF XOR w.
	this.state.ca = this.state.B&this.state.o;
	this.state.ca = this.state.B^this.state.ca;
	this.state.bH = (~this.state.aA)&this.state.o;
	this.state.bH = this.state.ba^this.state.bH;
	this.state.ba = this.state.o&this.state.cF;
	this.state.ba = this.state.cA^this.state.ba;
	this.state.cA = this.state.cu&(~this.state.l);
	this.state.cA = this.state.ch^this.state.cA;
	this.state.ae = this.state.cA^this.state.ae;
	this.state.ae = this.state.ae&(~this.state.P);
	this.state.ae = (~this.state.ae)&this.state.bi;
	this.state.cA = this.state.cf|this.state.cu;
	this.state.cA = this.state.aV^this.state.cA;
	this.state.cA = this.state.cA&(~this.state.P);
	this.state.cA = this.state.cw^this.state.cA;
	this.state.cA = this.state.cA&this.state.bi;
	this.state.cA = this.state.bh^this.state.cA;
	this.state.bb = this.state.cA^this.state.bb;
	this.state.aa = this.state.cu^this.state.aa;
	this.state.aa = this.state.aa|this.state.cf;
	this.state.aa = this.state.ck^this.state.aa;
	this.state.cc = this.state.aa^this.state.cc;
	this.state.ae = this.state.cc^this.state.ae;
	// K is updated from ae and cc; every earlier OR with K in this method used the previous call's
	// value.
	this.state.K = this.state.ae^this.state.K;
	// cq, aP, bp, cr and cs are masked by bn and bz and mixed with g, cv, aT and ai as they stand
	// before those four fields are reused below as scratch for the G and ay terms.
	this.state.cq = (~this.state.bn)&this.state.cq;
	this.state.aP = this.state.bn&this.state.aP;
	this.state.aP = this.state.bz&this.state.aP;
	this.state.bp = this.state.bn&(~this.state.bp);
	this.state.bp = this.state.cv^this.state.bp;
	this.state.bp = this.state.bz&this.state.bp;
	this.state.bp = this.state.g^this.state.bp;
	this.state.bp = this.state.cf|this.state.bp;
	this.state.cr = this.state.bn&this.state.cr;
	this.state.cr = this.state.aT^this.state.cr;
	this.state.cr = this.state.bz&this.state.cr;
	this.state.cr = this.state.cq^this.state.cr;
	this.state.cr = this.state.cf|this.state.cr;
	this.state.cr = this.state.au^this.state.cr;
	// M is updated a second time, from cr; the M-based block earlier in the method used only the
	// first value.
	this.state.M = this.state.cr^this.state.M;
	this.state.cr = this.state.cf|this.state.bn;
	this.state.cr = this.state.bx^this.state.cr;
	this.state.cr = this.state.cr|this.state.P;
	this.state.cs = this.state.bn&(~this.state.cs);
	this.state.cs = this.state.ai^this.state.cs;
	this.state.ai = this.state.l|this.state.bn;
	this.state.ai = this.state.cf|this.state.ai;
	this.state.ai = this.state.aQ^this.state.ai;
	this.state.cr = this.state.ai^this.state.cr;
	this.state.cr = (~this.state.cr)&this.state.bi;
	this.state.cr = this.state.cD^this.state.cr;
	// ay is updated and paired with G and cd. cr = (cd OR G OR ay) XOR ay equals (cd OR G) AND NOT
	// ay, ai = ay XOR G, cq = G AND NOT ay, and aT starts as G AND ay. For G=1, ay=1 and cd=0, cr
	// = 1 XOR 1 = 0.
	this.state.ay = this.state.cr^this.state.ay;
	this.state.cr = this.state.G|this.state.ay;
	this.state.cD = this.state.cd|this.state.cr;
	this.state.cr = this.state.cd|this.state.cr;
	this.state.cr = this.state.ay^this.state.cr;
	this.state.ai = this.state.ay^this.state.G;
	this.state.aQ = this.state.cd|this.state.ai;
	this.state.bx = (~this.state.cd)&this.state.ai;
	this.state.au = this.state.ai^this.state.cd;
	this.state.cq = (~this.state.ay)&this.state.G;
	this.state.aT = (~this.state.cq)&this.state.G;
	this.state.aT = this.state.cd|this.state.aT;
	this.state.aT = this.state.cq^this.state.aT;
	this.state.cB = this.state.cq^this.state.cB;
	this.state.bx = this.state.cq^this.state.bx;
	this.state.g = this.state.ay&this.state.G;
	this.state.g = this.state.g^this.state.cd;
	this.state.cv = (~this.state.G)&this.state.ay;
	this.state.ae = this.state.G|this.state.cv;
	this.state.aQ = this.state.ae^this.state.aQ;
	this.state.ae = (~this.state.cd)&this.state.ae;
	this.state.ae = this.state.ay^this.state.ae;
	this.state.cc = this.state.cd|this.state.cv;
	this.state.cc = this.state.ai^this.state.cc;
	this.state.ai = (~this.state.cd)&this.state.cv;
	this.state.ag = this.state.cv^this.state.ag;
	this.state.cp = (~this.state.cp)&this.state.bn;
	this.state.cp = this.state.bY^this.state.cp;
	this.state.cp = (~this.state.cp)&this.state.bz;
	this.state.cp = this.state.cs^this.state.cp;
	this.state.bp = this.state.cp^this.state.bp;
	// y is updated from the bp and cp chain. The following terms combine y with the G, ay and cd
	// terms above and are masked by aI.
	this.state.y = this.state.bp^this.state.y;
	this.state.cr = (~this.state.y)&this.state.cr;
	this.state.cr = this.state.au^this.state.cr;
	this.state.bp = this.state.y&this.state.bB;
	this.state.bp = this.state.aF^this.state.bp;
	this.state.bp = (~this.state.bp)&this.state.aI;
	this.state.ae = this.state.y|this.state.ae;
	this.state.aD = (~this.state.aD)&this.state.y;
	this.state.aD = this.state.aQ^this.state.aD;
	this.state.bB = this.state.y&this.state.bB;
	this.state.bB = this.state.cD^this.state.bB;
	this.state.bp = this.state.bB^this.state.bp;
	// bB = cq XOR (cq AND NOT y) reduces to cq AND y.
	this.state.bB = (~this.state.y)&this.state.cq;
	this.state.bB = this.state.cq^this.state.bB;
	this.state.bB = (~this.state.bB)&this.state.aI;
	this.state.bB = this.state.aD^this.state.bB;
	this.state.cc = (~this.state.cc)&this.state.y;
	this.state.cc = this.state.au^this.state.cc;
	this.state.aF = this.state.y&(~this.state.aF);
	this.state.aF = this.state.bx^this.state.aF;
	this.state.aF = (~this.state.aF)&this.state.aI;
	this.state.aF = this.state.ae^this.state.aF;
	this.state.cq = (~this.state.cq)&this.state.y;
	this.state.cq = this.state.ay^this.state.cq;
	this.state.cq = (~this.state.cq)&this.state.aI;
	this.state.cq = this.state.cr^this.state.cq;
	this.state.aT = this.state.aT^this.state.y;
	this.state.cr = this.state.y&(~this.state.g);
	this.state.cr = this.state.ay^this.state.cr;
	this.state.cr = this.state.cr&this.state.aI;
	this.state.cr = this.state.aT^this.state.cr;
	this.state.g = this.state.y|this.state.g;
	this.state.g = this.state.au^this.state.g;
	this.state.g = (~this.state.g)&this.state.aI;
	this.state.au = this.state.G|this.state.y;
	this.state.ag = this.state.ag&this.state.y;
	this.state.ag = this.state.cB^this.state.ag;
	this.state.ag = (~this.state.ag)&this.state.aI;
	this.state.ag = this.state.cc^this.state.ag;
	this.state.cc = (~this.state.G)&this.state.y;
	this.state.ai = this.state.ai&this.state.y;
	this.state.ai = this.state.G^this.state.ai;
	this.state.g = this.state.ai^this.state.g;
	this.state.ai = (~this.state.G)&this.state.y;
	// aP collects ct and cm, then is XORed with S. S still holds the value set near the start of
	// the bn chain, because S is reassigned only after bl is computed.
	this.state.ct = this.state.bn&this.state.ct;
	this.state.ct = this.state.bG^this.state.ct;
	this.state.aP = this.state.ct^this.state.aP;
	this.state.aP = this.state.aP&(~this.state.cf);
	this.state.am = this.state.bn&(~this.state.am);
	this.state.am = this.state.cl^this.state.am;
	this.state.cm = this.state.am^this.state.cm;
	this.state.aP = this.state.cm^this.state.aP;
	this.state.aP = this.state.aP^this.state.S;
	this.state.bs = (~this.state.bs)&this.state.S;
	this.state.bs = this.state.aY^this.state.bs;
	this.state.bk = this.state.bs^this.state.bk;
	this.state.at = this.state.bk^this.state.at;
	this.state.aR = this.state.at^this.state.aR;
	// bl is updated and paired with j and bE: aR starts as j AND NOT bl, bk as bl AND j, and aW as
	// bl AND NOT j. These are combined with al, aL and bi to produce E, O, m and A.
	this.state.bl = this.state.aR^this.state.bl;
	this.state.aR = (~this.state.bl)&this.state.j;
	this.state.at = this.state.bE&this.state.aR;
	this.state.bk = this.state.bl&this.state.j;
	this.state.aY = this.state.bE&this.state.bk;
	this.state.aY = this.state.aR^this.state.aY;
	this.state.aY = this.state.al|this.state.aY;
	this.state.aR = this.state.j|this.state.bl;
	this.state.aR = (~this.state.aR)&this.state.bE;
	this.state.aR = this.state.aR&this.state.al;
	this.state.aR = this.state.aW^this.state.aR;
	this.state.aW = (~this.state.j)&this.state.bl;
	// S = aW XOR (bE AND aW) reduces to aW AND NOT bE and is then masked by al; this is the value
	// bS reads later.
	this.state.S = this.state.bE&this.state.aW;
	this.state.S = this.state.aW^this.state.S;
	this.state.S = this.state.S&this.state.al;
	this.state.at = this.state.aW^this.state.at;
	this.state.cm = this.state.al|this.state.at;
	this.state.at = this.state.at&this.state.al;
	this.state.aW = this.state.j|this.state.aW;
	this.state.am = this.state.bE&this.state.aW;
	this.state.am = this.state.bk^this.state.am;
	this.state.at = this.state.am^this.state.at;
	this.state.aW = this.state.aW^this.state.bE;
	this.state.aW = this.state.al&this.state.aW;
	this.state.aW = this.state.bM^this.state.aW;
	this.state.aW = (~this.state.aW)&this.state.aL;
	this.state.bM = this.state.bl&(~this.state.al);
	this.state.bM = this.state.bS^this.state.bM;
	this.state.bM = (~this.state.bM)&this.state.aL;
	this.state.bM = this.state.at^this.state.bM;
	this.state.bM = this.state.bM&(~this.state.bi);
	this.state.at = this.state.bl^this.state.j;
	this.state.bO = this.state.at^this.state.bO;
	this.state.bO = this.state.aL&this.state.bO;
	this.state.bO = this.state.aR^this.state.bO;
	this.state.aR = this.state.bE&(~this.state.at);
	this.state.aR = this.state.j^this.state.aR;
	this.state.bS = this.state.al|this.state.aR;
	this.state.aR = this.state.al|this.state.aR;
	this.state.am = this.state.bE&(~this.state.at);
	this.state.am = this.state.bl^this.state.am;
	this.state.aR = this.state.am^this.state.aR;
	this.state.aR = (~this.state.aR)&this.state.aL;
	this.state.aR = this.state.cm^this.state.aR;
	this.state.aR = this.state.aR&(~this.state.bi);
	this.state.cm = this.state.bE&(~this.state.at);
	this.state.cm = this.state.al|this.state.cm;
	this.state.bk = this.state.bE&(~this.state.bl);
	this.state.bk = this.state.at^this.state.bk;
	this.state.bk = this.state.bk^this.state.al;
	this.state.bI = this.state.bl^this.state.bI;
	this.state.aY = this.state.bI^this.state.aY;
	this.state.t = this.state.aY^this.state.t;
	this.state.aR = this.state.t^this.state.aR;
	this.state.E = this.state.aR^this.state.E;
	this.state.r = (~this.state.E)&this.state.r;
	this.state.aR = this.state.aL&this.state.bI;
	this.state.aR = this.state.bk^this.state.aR;
	this.state.bM = this.state.aR^this.state.bM;
	// O is updated, and the terms below are two-input functions of O and y, often then cleared
	// where G is set. bk = O AND NOT y and ae = y AND NOT O. bx = y AND NOT ae reduces to y AND O,
	// and aQ = O XOR (O AND NOT G) reduces to O AND G.
	this.state.O = this.state.bM^this.state.O;
	this.state.bM = this.state.O^this.state.y;
	this.state.aR = this.state.G|this.state.O;
	this.state.aR = this.state.bM^this.state.aR;
	this.state.bk = this.state.O&(~this.state.y);
	this.state.t = this.state.bk&(~this.state.G);
	this.state.aY = this.state.bk&(~this.state.G);
	this.state.cl = this.state.y|this.state.bk;
	this.state.ct = this.state.cl&(~this.state.G);
	this.state.bG = this.state.cl&(~this.state.G);
	this.state.bG = this.state.y^this.state.bG;
	this.state.ai = this.state.bk^this.state.ai;
	this.state.cB = this.state.bk&(~this.state.G);
	this.state.cB = this.state.y^this.state.cB;
	this.state.aT = this.state.O|this.state.y;
	this.state.au = this.state.aT^this.state.au;
	this.state.aT = this.state.O&(~this.state.G);
	this.state.ae = (~this.state.O)&this.state.y;
	this.state.aY = this.state.ae^this.state.aY;
	this.state.bx = (~this.state.ae)&this.state.y;
	this.state.ct = this.state.bx^this.state.ct;
	this.state.aD = this.state.G|this.state.bx;
	this.state.aD = this.state.ae^this.state.aD;
	this.state.cD = this.state.ae&(~this.state.G);
	this.state.cD = this.state.cl^this.state.cD;
	this.state.cl = this.state.ae^this.state.G;
	this.state.aQ = this.state.O&(~this.state.G);
	this.state.aQ = this.state.O^this.state.aQ;
	this.state.cp = this.state.O&this.state.y;
	this.state.cp = this.state.cp&(~this.state.G);
	this.state.cp = this.state.bx^this.state.cp;
	this.state.bS = this.state.bI^this.state.bS;
	this.state.bS = this.state.aL&this.state.bS;
	this.state.cm = this.state.bI^this.state.cm;
	this.state.bS = this.state.cm^this.state.bS;
	this.state.bS = this.state.bS|this.state.bi;
	this.state.bS = this.state.bO^this.state.bS;
	this.state.m = this.state.bS^this.state.m;
	this.state.bS = this.state.bE&this.state.bl;
	this.state.bS = this.state.at^this.state.bS;
	this.state.at = this.state.al&this.state.bS;
	this.state.at = this.state.bI^this.state.at;
	this.state.aW = this.state.at^this.state.aW;
	this.state.bS = this.state.al&(~this.state.bS);
	this.state.bS = this.state.am^this.state.bS;
	this.state.bS = this.state.aL&this.state.bS;
	this.state.bS = this.state.S^this.state.bS;
	this.state.bS = this.state.bi|this.state.bS;
	this.state.bS = this.state.aW^this.state.bS;
	// A is updated, and the final block builds terms from A with e, Y and their derived functions,
	// masked by Q and bu.
	this.state.A = this.state.bS^this.state.A;
	// bS = e XOR (A AND e) reduces to e AND NOT A. at and bx below reduce the same way, to bJ AND
	// NOT A and cz AND NOT A.
	this.state.bS = this.state.A&this.state.e;
	this.state.bS = this.state.e^this.state.bS;
	this.state.bS = (~this.state.bS)&this.state.Q;
	this.state.aW = this.state.A&this.state.cy;
	this.state.aW = this.state.e^this.state.aW;
	// S and aW both get Q AND NOT (e XOR (A AND cy)).
	this.state.S = (~this.state.aW)&this.state.Q;
	this.state.aW = (~this.state.aW)&this.state.Q;
	this.state.am = this.state.e^this.state.A;
	this.state.am = (~this.state.am)&this.state.Q;
	this.state.at = this.state.A&this.state.bJ;
	this.state.at = this.state.bJ^this.state.at;
	this.state.bI = (~this.state.A)&this.state.Q;
	this.state.bO = this.state.A&this.state.e;
	this.state.bO = this.state.cE^this.state.bO;
	this.state.bO = (~this.state.bO)&this.state.Q;
	this.state.cm = this.state.A&(~this.state.cy);
	this.state.cm = this.state.cz^this.state.cm;
	this.state.bI = this.state.cm^this.state.bI;
	this.state.bS = this.state.cm^this.state.bS;
	this.state.bS = this.state.bS&(~this.state.bu);
	this.state.cm = (~this.state.e)&this.state.A;
	this.state.cm = this.state.cz^this.state.cm;
	this.state.cm = this.state.Q&this.state.cm;
	this.state.bx = this.state.A&this.state.cz;
	this.state.bx = this.state.cz^this.state.bx;
	this.state.cs = this.state.A&(~this.state.cz);
	this.state.cs = this.state.Y^this.state.cs;
	this.state.am = this.state.cs^this.state.am;
	this.state.am = this.state.am&(~this.state.bu);
	this.state.aq = this.state.A&(~this.state.aq);
	this.state.aq = this.state.aq&(~this.state.Q);
	this.state.aq = this.state.bu|this.state.aq;
	this.state.aq = this.state.bI^this.state.aq;
	this.state.bI = this.state.A&this.state.Y;
	this.state.bI = this.state.cE^this.state.bI;
	this.state.bI = (~this.state.bI)&this.state.Q;
	this.state.cs = this.state.A&this.state.e;
	this.state.cs = (~this.state.cs)&this.state.Q;
	this.state.cs = this.state.at^this.state.cs;
	this.state.cs = this.state.cs&(~this.state.bu);
	this.state.cv = this.state.A&(~this.state.cz);
	this.state.cv = this.state.e^this.state.cv;
	// b, which has held Q AND NOT cy since the second Q update, is XORed with cv = e XOR (A AND
	// NOT cz) and folded into aw, ending the method. Every other field keeps whatever its last
	// assignment gave it for the next call.
	this.state.b = this.state.cv^this.state.b;
	this.state.aw = this.state.b^this.state.aw;
  }
}
