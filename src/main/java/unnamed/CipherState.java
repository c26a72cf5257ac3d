/*
 * Holds the working words of the bitsliced rounds as plain mutable int fields, with no methods or
 * constructor logic. Rounds in this package read and overwrite these fields directly, so whatever
 * one round leaves behind is the input the next one sees, and the order in which rounds run
 * decides every result. The class and its fields are package-private, so only code in the unnamed
 * package can touch them.
 */
package unnamed;

/**
 * The words that the bitsliced rounds in this package read and rewrite in place. Each bit of a
 * word is one lane; a round never mixes lanes. The fields start at 0.
 */
final class CipherState {
    /**
     * Each field is a Java int, so every word carries 32 independent lanes; the names are used as
     * they stand.
     */
    int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, b, c, d,
        e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;
    /**
     * There are no accessors, so a round names each field it touches directly.
     */
    int aA, aB, aC, aD, aE, aF, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX,
        aY, aZ, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU,
        bV, bW, bX, bY, bZ, cA, cB, cC, cD, cE, cF, cG, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak,
        al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, ba, bb, bc, bd, be, bf, bg, bh,
        bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, ca, cb, cc, cd, ce,
        cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz;
    /**
     * None of these fields is volatile or guarded by a lock, so one instance should be driven by
     * one thread at a time.
     */
    int w0, w1, w2, w3, w4, w5, w6, w8, w9, w10, w11, w12, w13, w14, w16, w17, w18, w20, w21, w22,
        w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39, w40,
        w41, w42, w43, w44, w45, w46, w47, w49, w50, w51, w52, w53, w54, w55, w56, w58, w59, w60,
        w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78,
        w79, w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96,
        w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111,
        w112, w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w123, w124, w125, w126,
        w127, w128, w129, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141,
        w142, w143, w144, w145, w146, w147, w148, w149, w150, w151, w152, w153, w154, w155, w156,
        w157, w158, w159, w160, w161, w162, w163, w164;
    /**
     * These are separate fields rather than an array, so no round can loop over them by index.
     */
    int word0, word1, word2, word3, word4, word5, word6, word7, word8, word9, word10, word11,
        word13, word14, word15, word16, word17, word18, word19, word20, word21, word22, word23,
        word24, word25, word26, word27, word28, word29, word31, word32, word33, word34, word35,
        word36, word37, word38, word39, word40, word41, word42, word44, word45, word47, word48,
        word49, word50, word52, word53, word54, word56, word57, word58, word59, word60, word61,
        word62, word63, word64, word65, word66, word67, word68, word69, word70, word71, word72,
        word73, word74, word75, word76, word77, word78, word79, word80, word81, word82, word84,
        word85, word86, word87, word88, word89, word91, word92, word93, word94, word95, word96,
        word97, word98, word99, word100, word101, word102, word103, word104, word105, word106,
        word107, word108, word110, word111, word112, word113, word114, word115, word116, word117,
        word118, word119, word120, word121, word122, word123, word124, word125, word126, word127,
        word128, word129, word130, word131, word132, word133, word134, word135, word136, word137,
        word138, word139, word140, word141, word142, word143, word144, word145, word146, word147,
        word149, word150, word151, word152, word153, word154, word155, word157, word158, word159,
        word160, word161, word162, word163, word164;
}
