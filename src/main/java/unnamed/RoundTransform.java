/*
 * Runs one fixed round of bitwise logic, in place, over the numbered word fields of a shared
 * CipherState, behind the BlockTransform interface. The constructor stores the CipherState
 * reference, and transform then runs one straight-line sequence of AND, OR, NOT and XOR steps with
 * no branches, loops or arithmetic. As a result, each bit position of the words is computed
 * without reference to any other bit position. Many words are scratch temporaries that get
 * overwritten several times, while others get a result XORed into their earlier value. Later steps
 * read words that earlier steps changed, so the statement order is part of the result.
 */
package unnamed;

/**
 * Final and package-private. Its only field is the CipherState reference, so every result of
 * transform lands in that shared object, not in this instance and not in the byte arrays.
 */
final class RoundTransform implements BlockTransform {
   /**
    * Shared with whoever passed it in. transform writes its fields directly, so any other holder
    * of the same CipherState sees the new words. A second call starts from the words the first
    * call left behind, which in general differs from calling once.
    */
   private final CipherState state;

   /**
    * Stores the reference as given, with no check. A null state is accepted here and fails only
    * with a NullPointerException at the first field access inside transform.
    */
   RoundTransform(CipherState state) {
      this.state = state;
   }

   // Bitsliced round over the shared state words; the byte buffers are not read here.
   @Override
   public final void transform(byte[] input, byte[] output) {
      // This first group mixes only word45, word29, word53 and word103 into intermediate words.
      // ~word45 & word29 keeps the lanes set in word29 but clear in word45. With word45 = 1100 and
      // word29 = 1010 (four lanes shown), the result is 0010.
      state.word118 = ~state.word45 & state.word29;
      // The incoming value of word149 is read and updated in place here. word118 is pure scratch:
      // the very next step replaces it with word53 | word45.
      state.word149 = state.word118 ^ state.word149;
      state.word118 = state.word53 | state.word45;
      state.word118 = state.word103 ^ state.word118;
      // word88 holds word45 ^ word29 until a later step ORs word37 into it. Changing word45 or
      // word29 before that point would also change that later result.
      state.word88 = state.word45 ^ state.word29;
      state.word141 = state.word88 ^ state.word53;
      state.word77 = state.word88 & ~state.word53;
      state.word139 = state.word45 & state.word29;
      state.word140 = state.word139 & ~state.word53;
      // Together with the step before, this leaves word139 & word53, because x ^ (x & ~y) equals x
      // & y. With word139 = 1100 and word53 = 1010, x & ~y is 0100, and XOR with 1100 gives 1000.
      state.word140 = state.word139 ^ state.word140;
      state.word159 = state.word53 | state.word139;
      state.word159 = state.word103 ^ state.word159;
      // Same word53 | word139 that word159 started from just above. It is kept un-XORed in word112
      // so a later step can OR word37 into it on a separate path.
      state.word112 = state.word53 | state.word139;
      // word104 keeps the lanes of word29 outside word139. It is read again much later, after the
      // word37 update, when the word98 chain is built.
      state.word104 = state.word29 & ~state.word139;
      state.word67 = state.word53 | state.word104;
      state.word67 = state.word103 ^ state.word67;
      state.word164 = state.word139 & ~state.word53;
      // word164 and word129 both start from word139 & ~word53 but XOR it with different inputs
      // (word45 here, word29 next). Merging them would lose one of the two results.
      state.word164 = state.word45 ^ state.word164;
      state.word129 = state.word139 & ~state.word53;
      state.word129 = state.word29 ^ state.word129;
      // Second group. word82 is cleared in every lane where word34 is set, then XORed with word99.
      // word34 is still its incoming value here, because word34 only receives its new XOR term
      // after the word21/word5 block.
      state.word82 = state.word82 & ~state.word34;
      state.word82 = state.word99 ^ state.word82;
      state.word72 = state.word34 | state.word72;
      state.word72 = state.word100 ^ state.word72;
      // word72 is built in four steps and then XORed into word7. This keeps word7's earlier bits
      // wherever the computed value is zero. Many later steps mask with the new word7, so this
      // update must come before them.
      state.word72 = state.word50 & ~state.word72;
      state.word72 = state.word82 ^ state.word72;
      state.word7 = state.word72 ^ state.word7;
      // word72 is reused as scratch right after word7 consumed it. word2 here still has its
      // incoming value; word2 is only replaced after word37 is known.
      state.word72 = state.word26 & state.word34;
      state.word72 = state.word2 ^ state.word72;
      // Each of these four steps XORs the previous result into the next word in place. word25
      // therefore ends up as the XOR of the old word25, word85, word73, word133 and the new word72
      // term. Reordering the steps would change which words carry which partial sums.
      state.word133 = state.word72 ^ state.word133;
      state.word73 = state.word133 ^ state.word73;
      state.word85 = state.word73 ^ state.word85;
      state.word25 = state.word85 ^ state.word25;
      // From here on, every read of word25 sees the value just accumulated, up to the point near
      // the end of the round where another term is XORed into it.
      state.word85 = state.word17 & ~state.word25;
      state.word73 = state.word25 | state.word17;
      state.word133 = state.word25 | state.word17;
      // (word25 | word17) ^ word17 equals word25 & ~word17. For word25 = 1100 and word17 = 1010,
      // the OR is 1110 and XOR with 1010 gives 0100. That is then masked by word33 and cleared
      // where word9 is set.
      state.word133 = state.word17 ^ state.word133;
      state.word133 = state.word33 & ~state.word133;
      state.word133 = state.word133 & ~state.word9;
      // word106 is ORed in place with the new word25, so lanes already set in word106 stay set.
      // Later its only change is an XOR with the word155 term.
      state.word106 = state.word25 | state.word106;
      // Same read-modify-XOR pattern as word82: clear word117 where word34 is set, XOR with
      // word155, then fold through word132 into word57. The new word57 is the main input of the
      // block that follows.
      state.word117 = state.word117 & ~state.word34;
      state.word117 = state.word155 ^ state.word117;
      state.word132 = state.word117 ^ state.word132;
      state.word57 = state.word132 ^ state.word57;
      // The following steps combine the new word57 with word41, word33, word3, word25 and word49.
      // word3 keeps its incoming value throughout, because word3 is only overwritten much later in
      // the round.
      state.word132 = state.word57 & state.word41;
      state.word147 = state.word132 ^ state.word147;
      state.word147 = state.word147 | state.word3;
      // word147 becomes word57 ^ ((word132 ^ word147) | word3). It is consumed again only near the
      // end of this block, as an input to the word72 chain that feeds word36.
      state.word147 = state.word57 ^ state.word147;
      state.word117 = state.word33 & state.word132;
      state.word117 = state.word132 ^ state.word117;
      state.word102 = state.word117 ^ state.word102;
      state.word102 = state.word25 | state.word102;
      state.word117 = state.word41 & ~state.word132;
      // word155 and word72 both start as word33 & ~word117, but word72 is then narrowed to word3 &
      // ~(that value). The copies are needed because each is reused in a different chain.
      state.word155 = state.word33 & ~state.word117;
      state.word72 = state.word33 & ~state.word117;
      state.word72 = state.word3 & ~state.word72;
      state.word82 = state.word117 ^ state.word33;
      // word100 is word41 & ~word57, further masked by word33. word99 then takes the lanes of
      // word3 that word100 leaves clear.
      state.word100 = state.word41 & ~state.word57;
      state.word100 = state.word33 & state.word100;
      state.word99 = state.word3 & ~state.word100;
      state.word119 = state.word57 ^ state.word119;
      // word74 is ((word119 | word3) | word25) ^ word119, then ORed with word49. It is parked
      // until the word124 chain is XORed into it.
      state.word74 = state.word119 | state.word3;
      state.word74 = state.word25 | state.word74;
      state.word74 = state.word119 ^ state.word74;
      state.word74 = state.word49 | state.word74;
      state.word119 = state.word33 & state.word57;
      state.word56 = state.word119 & ~state.word3;
      state.word124 = state.word57 & ~state.word41;
      state.word154 = state.word124 ^ state.word154;
      state.word124 = state.word3 & state.word154;
      state.word124 = state.word25 | state.word124;
      // word138 = word57 | word41 is read several times below. This includes the update of word66
      // and of word99, which is then cleared wherever the new word25 is set.
      state.word138 = state.word57 | state.word41;
      state.word66 = state.word138 ^ state.word66;
      state.word72 = state.word66 ^ state.word72;
      state.word102 = state.word72 ^ state.word102;
      state.word99 = state.word138 ^ state.word99;
      state.word99 = state.word99 & ~state.word25;
      state.word72 = state.word3 & ~state.word57;
      // word66 is reset here to word57 ^ word41, which discards the accumulated value it got a few
      // steps earlier. Every use of word66 below reads this XOR.
      state.word66 = state.word57 ^ state.word41;
      // The word81 chain folds in word117, word3, word119, word25, word56, word49 and word102 one
      // step at a time, then XORs the result into word105. word105 is read again when the word26
      // block masks several results with it.
      state.word81 = state.word33 & state.word66;
      state.word81 = state.word117 ^ state.word81;
      state.word81 = state.word3 & ~state.word81;
      state.word81 = state.word119 ^ state.word81;
      state.word81 = state.word81 & ~state.word25;
      state.word81 = state.word56 ^ state.word81;
      state.word81 = state.word49 | state.word81;
      state.word81 = state.word102 ^ state.word81;
      state.word105 = state.word81 ^ state.word105;
      state.word143 = state.word66 ^ state.word143;
      state.word143 = state.word143 ^ state.word3;
      // word155 is rebuilt three times in this stretch. Each version is consumed (into word106,
      // word99 and word124) before the next overwrite, so these steps must stay in order.
      state.word155 = state.word66 ^ state.word155;
      state.word155 = state.word155 & ~state.word3;
      state.word155 = state.word82 ^ state.word155;
      state.word106 = state.word155 ^ state.word106;
      state.word155 = state.word3 & state.word66;
      state.word155 = state.word82 ^ state.word155;
      state.word99 = state.word155 ^ state.word99;
      state.word155 = state.word33 & state.word66;
      state.word155 = state.word132 ^ state.word155;
      state.word155 = state.word155 | state.word3;
      state.word155 = state.word154 ^ state.word155;
      state.word124 = state.word155 ^ state.word124;
      state.word124 = state.word124 & ~state.word49;
      state.word124 = state.word106 ^ state.word124;
      // word124 is XORed into word0. Many later steps read this new word0, including the word62
      // masks and the word32/word16 derivations.
      state.word0 = state.word124 ^ state.word0;
      // Reuses word124 for a new chain. It ends in word74 and then word14, and no later step of
      // transform reads word14 again.
      state.word124 = state.word33 & ~state.word66;
      state.word124 = state.word138 ^ state.word124;
      state.word124 = state.word124 | state.word3;
      state.word124 = state.word100 ^ state.word124;
      state.word124 = state.word124 & ~state.word25;
      state.word124 = state.word143 ^ state.word124;
      state.word74 = state.word124 ^ state.word74;
      state.word14 = state.word74 ^ state.word14;
      // word144 is updated in place with word66. The word72 chain then feeds word36, and word72 is
      // immediately reset to word6 | word36, so it reads the new word36.
      state.word144 = state.word66 ^ state.word144;
      state.word72 = state.word144 ^ state.word72;
      state.word72 = state.word25 | state.word72;
      state.word72 = state.word147 ^ state.word72;
      state.word72 = state.word72 | state.word49;
      state.word72 = state.word99 ^ state.word72;
      state.word36 = state.word72 ^ state.word36;
      state.word72 = state.word6 | state.word36;
      // Third group. word59 is ORed with word130 and XORed with word18, and the result is XORed
      // into word48. The next several steps mask by that new word48.
      state.word59 = state.word130 | state.word59;
      state.word59 = state.word18 ^ state.word59;
      state.word48 = state.word59 ^ state.word48;
      // word70, word150, word131 and word93 are each combined with word48 using their own earlier
      // values. Their incoming values therefore matter, and each is rewritten exactly once from
      // that starting point.
      state.word70 = state.word70 & state.word48;
      state.word70 = state.word123 ^ state.word70;
      state.word150 = state.word48 & ~state.word150;
      state.word150 = state.word122 ^ state.word150;
      state.word150 = state.word150 & ~state.word86;
      state.word131 = state.word48 & ~state.word131;
      state.word131 = state.word153 ^ state.word131;
      state.word93 = state.word48 & ~state.word93;
      state.word93 = state.word114 ^ state.word93;
      state.word93 = state.word86 | state.word93;
      state.word93 = state.word70 ^ state.word93;
      // word37 receives the word93 result by XOR. This new word37 is read by dozens of steps
      // below, so everything that needs the incoming word37 must stay above this line.
      state.word37 = state.word93 ^ state.word37;
      state.word93 = state.word37 | state.word103;
      state.word93 = state.word157 ^ state.word93;
      state.word93 = state.word7 & ~state.word93;
      // word141 already held word88 ^ word53 from the first group. Here it is XORed again with the
      // new word37.
      state.word141 = state.word141 ^ state.word37;
      state.word157 = state.word37 & ~state.word146;
      state.word157 = state.word140 ^ state.word157;
      state.word70 = state.word157 & state.word7;
      state.word70 = state.word157 ^ state.word70;
      state.word70 = state.word61 & ~state.word70;
      state.word112 = state.word37 | state.word112;
      state.word112 = state.word77 ^ state.word112;
      state.word112 = state.word7 & state.word112;
      state.word159 = state.word159 & ~state.word37;
      state.word159 = state.word89 ^ state.word159;
      state.word159 = state.word7 & ~state.word159;
      // word118 = word37 & ~(word53 | word45 ^ word103 as computed earlier), then XORed with
      // word146. Its first-group value is consumed here before the reset that follows the word2
      // update.
      state.word118 = state.word37 & ~state.word118;
      state.word118 = state.word146 ^ state.word118;
      state.word159 = state.word118 ^ state.word159;
      state.word158 = state.word158 & ~state.word37;
      state.word158 = state.word53 ^ state.word158;
      state.word93 = state.word158 ^ state.word93;
      state.word93 = state.word61 & state.word93;
      state.word140 = state.word140 & ~state.word37;
      state.word140 = state.word139 ^ state.word140;
      state.word140 = state.word7 & ~state.word140;
      state.word140 = state.word141 ^ state.word140;
      state.word93 = state.word140 ^ state.word93;
      // word2 is replaced by XOR with the word93/word140 result. Earlier steps that read word2 saw
      // its incoming value, and every later read sees this one.
      state.word2 = state.word93 ^ state.word2;
      // word93, word140 and word158 all receive the same word135 | word2. Each copy is modified
      // differently later, so the copies are needed even though they start equal.
      state.word93 = state.word135 | state.word2;
      state.word140 = state.word135 | state.word2;
      state.word141 = state.word135 & ~state.word2;
      state.word158 = state.word135 | state.word2;
      state.word118 = state.word2 | state.word135;
      // (word2 | word135) ^ word135 equals word2 & ~word135. For word2 = 1100 and word135 = 1010,
      // the OR is 1110 and XOR gives 0100.
      state.word118 = state.word135 ^ state.word118;
      state.word103 = state.word37 | state.word103;
      state.word103 = state.word149 ^ state.word103;
      state.word67 = state.word37 | state.word67;
      state.word67 = state.word146 ^ state.word67;
      state.word112 = state.word67 ^ state.word112;
      state.word67 = state.word21 & ~state.word37;
      state.word146 = state.word146 & ~state.word37;
      state.word146 = state.word164 ^ state.word146;
      // The next block uses the new word37 with word21, word5, word29, word84 and word121. word21
      // and word5 still have their incoming values here, because both are updated only further
      // down.
      state.word164 = state.word37 | state.word5;
      state.word149 = state.word21 & state.word164;
      state.word89 = state.word21 & state.word164;
      state.word164 = state.word164 & ~state.word5;
      // word149 is overwritten without being read, so its first-group value was already consumed
      // by word103 above.
      state.word149 = state.word164 ^ state.word149;
      state.word149 = state.word29 & ~state.word149;
      state.word164 = state.word21 & ~state.word37;
      state.word157 = state.word21 & state.word37;
      state.word114 = state.word5 & ~state.word37;
      state.word89 = state.word114 ^ state.word89;
      state.word101 = state.word89 ^ state.word101;
      state.word101 = state.word84 & state.word101;
      state.word114 = state.word21 & state.word114;
      state.word114 = state.word5 ^ state.word114;
      state.word89 = state.word37 & state.word5;
      state.word157 = state.word89 ^ state.word157;
      state.word157 = state.word29 & ~state.word157;
      state.word157 = state.word114 ^ state.word157;
      state.word153 = state.word21 & state.word89;
      state.word153 = state.word29 & ~state.word153;
      state.word153 = state.word120 ^ state.word153;
      state.word101 = state.word153 ^ state.word101;
      // word153 and word101 branch from the same value. One is ORed with word121 and the other
      // ANDed with it, and both are folded back in further down.
      state.word153 = state.word101 | state.word121;
      state.word101 = state.word121 & state.word101;
      state.word120 = state.word21 & ~state.word89;
      state.word120 = state.word29 & ~state.word120;
      state.word122 = state.word21 & ~state.word89;
      state.word122 = state.word37 ^ state.word122;
      state.word96 = state.word122 ^ state.word96;
      state.word96 = state.word84 & ~state.word96;
      state.word164 = state.word89 ^ state.word164;
      state.word122 = state.word29 & state.word164;
      state.word122 = state.word114 ^ state.word122;
      state.word122 = state.word84 & ~state.word122;
      state.word164 = state.word29 & state.word164;
      state.word89 = state.word5 & ~state.word89;
      state.word67 = state.word89 ^ state.word67;
      state.word164 = state.word67 ^ state.word164;
      state.word164 = state.word84 & ~state.word164;
      state.word164 = state.word157 ^ state.word164;
      state.word89 = state.word21 & ~state.word89;
      state.word89 = state.word37 ^ state.word89;
      state.word149 = state.word89 ^ state.word149;
      state.word96 = state.word149 ^ state.word96;
      state.word149 = state.word96 | state.word121;
      state.word149 = state.word164 ^ state.word149;
      // The result is XORed with word48 as updated at the start of the third group, not with
      // word48's incoming value.
      state.word149 = state.word149 ^ state.word48;
      // word158 still holds word135 | word2. This clears those lanes from word149, leaving word149
      // & ~(word135 | word2).
      state.word158 = state.word149 & ~state.word158;
      state.word96 = state.word121 & state.word96;
      state.word96 = state.word164 ^ state.word96;
      // word34 receives the word96 result by XOR. All earlier reads of word34 in this round used
      // its incoming value; from here on they use this one.
      state.word34 = state.word96 ^ state.word34;
      state.word96 = state.word118 & ~state.word34;
      state.word120 = state.word89 ^ state.word120;
      state.word122 = state.word120 ^ state.word122;
      state.word101 = state.word122 ^ state.word101;
      // The word101 and word153 results go into word52 and word62 respectively. word52 later masks
      // several OR terms, and word62 is combined with word0 right away.
      state.word52 = state.word101 ^ state.word52;
      state.word153 = state.word122 ^ state.word153;
      state.word62 = state.word153 ^ state.word62;
      state.word153 = state.word62 & ~state.word0;
      // (word62 & ~word0) ^ word0 equals word62 | word0. For word62 = 1100 and word0 = 1010,
      // word62 & ~word0 is 0100, and XOR with 1010 gives 1110.
      state.word153 = state.word0 ^ state.word153;
      state.word122 = state.word62 & state.word0;
      // word88 still holds word45 ^ word29 from the first group. Here word37 is ORed into it
      // before the chain ends in word70 and then word22.
      state.word88 = state.word37 | state.word88;
      state.word88 = state.word129 ^ state.word88;
      state.word88 = state.word7 & ~state.word88;
      state.word88 = state.word146 ^ state.word88;
      state.word70 = state.word88 ^ state.word70;
      state.word22 = state.word70 ^ state.word22;
      // The word98 chain reuses word77 and word104 from the first group, plus word112 as rebuilt
      // after word37. The result is XORed into word4.
      state.word98 = state.word37 | state.word98;
      state.word98 = state.word77 ^ state.word98;
      state.word98 = state.word7 & ~state.word98;
      state.word98 = state.word104 ^ state.word98;
      state.word98 = state.word61 & ~state.word98;
      state.word98 = state.word112 ^ state.word98;
      state.word4 = state.word98 ^ state.word4;
      // Derives several combinations of the new word4 with word20. word101 = (word20 | word4) &
      // ~word20 equals word4 & ~word20, the same value as word104 two steps earlier.
      state.word98 = state.word4 & state.word20;
      state.word112 = state.word20 & ~state.word98;
      state.word104 = state.word4 & ~state.word20;
      state.word77 = state.word104 & ~state.word36;
      state.word70 = state.word20 & ~state.word4;
      state.word88 = state.word36 & state.word70;
      state.word146 = state.word4 ^ state.word20;
      state.word129 = state.word20 | state.word4;
      state.word101 = state.word129 & ~state.word20;
      // word139 is ORed with word37 in place, so it uses the first-group word45 & word29. The
      // chain ends in word16, which is read when word32's neighbours are formed.
      state.word139 = state.word37 | state.word139;
      state.word139 = state.word113 ^ state.word139;
      state.word139 = state.word139 & state.word7;
      state.word139 = state.word103 ^ state.word139;
      state.word139 = state.word139 & state.word61;
      state.word139 = state.word159 ^ state.word139;
      state.word16 = state.word139 ^ state.word16;
      // Same read-modify pattern under word48 as before, for word107 and word111. The word150
      // result goes into word15, which drives the next block together with word39, word31, word61
      // and word23.
      state.word107 = state.word48 & ~state.word107;
      state.word107 = state.word13 ^ state.word107;
      state.word107 = state.word86 | state.word107;
      state.word111 = state.word48 & state.word111;
      state.word111 = state.word110 ^ state.word111;
      state.word150 = state.word111 ^ state.word150;
      state.word15 = state.word150 ^ state.word15;
      state.word150 = state.word15 ^ state.word39;
      state.word111 = state.word150 & state.word31;
      state.word111 = state.word151 ^ state.word111;
      state.word71 = state.word111 ^ state.word71;
      state.word111 = state.word15 & ~state.word61;
      state.word151 = state.word61 | state.word111;
      state.word151 = state.word151 & ~state.word39;
      state.word110 = state.word111 & ~state.word39;
      // word111 ^ (word111 & ~word39) equals word111 & word39, then masked by word31. With word111
      // = 0110 and word39 = 0011, the AND-NOT gives 0100, and XOR leaves 0010.
      state.word110 = state.word111 ^ state.word110;
      state.word110 = state.word110 & state.word31;
      state.word13 = state.word111 ^ state.word39;
      state.word13 = state.word31 & state.word13;
      state.word111 = state.word39 | state.word111;
      state.word139 = state.word15 ^ state.word61;
      // word136 is XORed with word15 ^ word61. It is read again later when word103 is formed from
      // it, just before word68.
      state.word136 = state.word139 ^ state.word136;
      state.word159 = state.word15 & ~state.word39;
      state.word68 = state.word159 ^ state.word68;
      state.word68 = state.word68 & ~state.word23;
      state.word159 = state.word15 & ~state.word39;
      state.word159 = state.word139 ^ state.word159;
      state.word159 = state.word159 & state.word31;
      state.word159 = state.word151 ^ state.word159;
      state.word159 = state.word23 | state.word159;
      state.word151 = state.word15 | state.word61;
      state.word103 = state.word31 & ~state.word151;
      state.word103 = state.word150 ^ state.word103;
      // word79 and then word160 take XOR terms here. word160 is later overwritten as scratch in
      // the word6/word28 block, after this value has been consumed.
      state.word79 = state.word103 ^ state.word79;
      state.word151 = state.word39 | state.word151;
      state.word151 = state.word15 ^ state.word151;
      state.word103 = state.word61 & ~state.word15;
      state.word150 = state.word61 & ~state.word103;
      state.word150 = state.word39 | state.word150;
      state.word150 = state.word103 ^ state.word150;
      state.word150 = state.word31 & state.word150;
      state.word150 = state.word139 ^ state.word150;
      state.word160 = state.word150 ^ state.word160;
      state.word76 = state.word103 ^ state.word76;
      state.word76 = state.word76 & ~state.word23;
      state.word76 = state.word110 ^ state.word76;
      state.word76 = state.word7 & ~state.word76;
      state.word76 = state.word79 ^ state.word76;
      // word32 receives the word76 chain by XOR. The steps that follow build ANDs, ORs and XORs of
      // word32 with word16 and word0 that the word24 block needs.
      state.word32 = state.word76 ^ state.word32;
      state.word76 = state.word32 & ~state.word16;
      // word79 = word32 & ~(word32 & ~word16), which equals word32 & word16. It is the same set of
      // lanes as word150 two steps later.
      state.word79 = state.word32 & ~state.word76;
      state.word110 = state.word0 | state.word32;
      state.word150 = state.word32 & state.word16;
      state.word139 = state.word150 & state.word0;
      state.word113 = state.word16 | state.word32;
      state.word120 = state.word16 & ~state.word32;
      state.word89 = state.word120 | state.word32;
      state.word164 = state.word16 ^ state.word32;
      state.word157 = state.word0 | state.word164;
      state.word103 = state.word39 | state.word103;
      state.word13 = state.word103 ^ state.word13;
      state.word142 = state.word13 ^ state.word142;
      state.word142 = state.word7 & state.word142;
      state.word142 = state.word160 ^ state.word142;
      // word50 receives the word142 result by XOR. The new word50 masks several results in the
      // word26 block.
      state.word50 = state.word142 ^ state.word50;
      state.word142 = state.word15 & state.word61;
      state.word111 = state.word142 ^ state.word111;
      state.word111 = state.word31 | state.word111;
      state.word111 = state.word128 ^ state.word111;
      state.word94 = state.word111 ^ state.word94;
      state.word94 = state.word94 & state.word7;
      state.word94 = state.word71 ^ state.word94;
      // word28 receives the word94 chain. The following steps form its combinations with word6 and
      // word36; word128 and word160 get the same value, word6 & ~word28 & ~word36.
      state.word28 = state.word94 ^ state.word28;
      state.word94 = state.word28 | state.word6;
      state.word94 = state.word36 & ~state.word94;
      state.word71 = state.word28 | state.word36;
      state.word111 = state.word28 | state.word6;
      state.word128 = state.word6 & ~state.word28;
      state.word160 = state.word128 & ~state.word36;
      state.word128 = state.word128 & ~state.word36;
      state.word13 = state.word6 & ~state.word28;
      state.word142 = state.word142 & ~state.word39;
      state.word103 = state.word142 & state.word31;
      state.word103 = state.word136 ^ state.word103;
      state.word68 = state.word103 ^ state.word68;
      state.word68 = state.word7 & ~state.word68;
      state.word142 = state.word31 & ~state.word142;
      state.word142 = state.word151 ^ state.word142;
      state.word159 = state.word142 ^ state.word159;
      state.word68 = state.word159 ^ state.word68;
      // word54 receives the word68 chain by XOR. word68 is then reused as word54 & ~word0, and
      // that value is not read again in this method.
      state.word54 = state.word68 ^ state.word54;
      state.word68 = state.word54 & ~state.word0;
      state.word115 = state.word48 & ~state.word115;
      state.word115 = state.word95 ^ state.word115;
      state.word107 = state.word115 ^ state.word107;
      // word19 receives word107 XOR. The long block below combines the new word19 with word11,
      // word3, word57, word27, word35, word91, word92, word116, word125 and word134.
      state.word19 = state.word107 ^ state.word19;
      state.word107 = state.word3 & ~state.word19;
      state.word107 = state.word134 ^ state.word107;
      state.word107 = state.word107 & ~state.word11;
      state.word162 = state.word19 | state.word162;
      state.word162 = state.word91 ^ state.word162;
      state.word162 = state.word162 ^ state.word11;
      state.word115 = state.word92 & ~state.word19;
      state.word115 = state.word116 ^ state.word115;
      state.word95 = state.word19 | state.word91;
      state.word95 = state.word3 ^ state.word95;
      // word108 is XORed with (word19 | word91) ^ word3. It stays as parked state until the
      // word163/word87 chain reads it.
      state.word108 = state.word95 ^ state.word108;
      state.word95 = state.word35 & ~state.word19;
      state.word95 = state.word92 ^ state.word95;
      state.word95 = state.word95 & state.word11;
      state.word159 = state.word19 | state.word35;
      state.word159 = state.word91 ^ state.word159;
      state.word159 = state.word11 | state.word159;
      state.word142 = state.word19 | state.word35;
      state.word151 = state.word116 ^ state.word19;
      state.word151 = state.word11 & ~state.word151;
      state.word151 = state.word142 ^ state.word151;
      state.word151 = state.word57 | state.word151;
      state.word142 = state.word3 & ~state.word19;
      state.word142 = state.word11 | state.word142;
      state.word103 = state.word134 & ~state.word19;
      // word134 ^ (word134 & ~word19) equals word134 & word19. For word134 = 1010 and word19 =
      // 0110, the AND-NOT gives 1000, and XOR leaves 0010.
      state.word103 = state.word134 ^ state.word103;
      state.word126 = state.word103 ^ state.word126;
      state.word126 = state.word57 | state.word126;
      state.word107 = state.word103 ^ state.word107;
      state.word107 = state.word57 | state.word107;
      state.word95 = state.word103 ^ state.word95;
      state.word95 = state.word95 & ~state.word57;
      state.word95 = state.word19 ^ state.word95;
      state.word95 = state.word27 & ~state.word95;
      // word161 gets word103 XORed in. It is read again in the word159 chain that ends in word24.
      state.word161 = state.word103 ^ state.word161;
      state.word103 = state.word11 | state.word19;
      state.word151 = state.word103 ^ state.word151;
      state.word151 = state.word27 & ~state.word151;
      state.word103 = state.word116 & ~state.word19;
      state.word103 = state.word35 ^ state.word103;
      state.word103 = state.word103 & state.word11;
      state.word103 = state.word35 ^ state.word103;
      state.word103 = state.word57 | state.word103;
      state.word136 = state.word19 | state.word91;
      // word134 is cleared where word19 is set and XORed with word92. The chain then updates
      // word75, which is parked until the word44 result is built.
      state.word134 = state.word134 & ~state.word19;
      state.word134 = state.word92 ^ state.word134;
      state.word75 = state.word134 ^ state.word75;
      state.word75 = state.word75 & ~state.word57;
      state.word75 = state.word162 ^ state.word75;
      state.word162 = state.word125 & ~state.word19;
      state.word162 = state.word3 ^ state.word162;
      state.word162 = state.word162 & state.word11;
      state.word162 = state.word136 ^ state.word162;
      state.word126 = state.word162 ^ state.word126;
      state.word116 = state.word116 & ~state.word19;
      state.word116 = state.word91 ^ state.word116;
      state.word91 = state.word11 & ~state.word116;
      state.word91 = state.word115 ^ state.word91;
      state.word103 = state.word91 ^ state.word103;
      state.word151 = state.word103 ^ state.word151;
      // The word151 and word95 chains end in word42 and word38. Both values are read later: word42
      // in the word26 block, word38 when word60 is combined.
      state.word42 = state.word151 ^ state.word42;
      state.word142 = state.word116 ^ state.word142;
      state.word107 = state.word142 ^ state.word107;
      state.word95 = state.word107 ^ state.word95;
      state.word38 = state.word95 ^ state.word38;
      state.word163 = state.word19 | state.word163;
      state.word163 = state.word125 ^ state.word163;
      state.word159 = state.word163 ^ state.word159;
      state.word159 = state.word159 & ~state.word57;
      state.word159 = state.word161 ^ state.word159;
      state.word159 = state.word27 & ~state.word159;
      state.word159 = state.word126 ^ state.word159;
      // word24 receives the word159 chain by XOR. The block below builds many combinations of
      // word24 with word2, word135, word149, word32, word0 and word16.
      state.word24 = state.word159 ^ state.word24;
      // word93 still holds word135 | word2. XOR with word2 | word24 leaves the lanes where exactly
      // one of the two ORs is set.
      state.word159 = state.word2 | state.word24;
      state.word93 = state.word159 ^ state.word93;
      state.word158 = state.word93 ^ state.word158;
      state.word158 = state.word32 & ~state.word158;
      state.word159 = state.word135 | state.word159;
      state.word159 = state.word149 | state.word159;
      state.word89 = state.word24 & state.word89;
      state.word89 = state.word32 ^ state.word89;
      state.word126 = state.word135 | state.word24;
      state.word161 = state.word24 & state.word120;
      // word125 = word2 ^ word24 is reused for word95, word107, word142 and word116. Each of those
      // copies then diverges.
      state.word125 = state.word2 ^ state.word24;
      state.word95 = state.word149 | state.word125;
      state.word107 = state.word125 & ~state.word135;
      state.word107 = state.word2 ^ state.word107;
      state.word142 = state.word125 ^ state.word135;
      state.word116 = state.word125 & ~state.word135;
      state.word151 = state.word24 & state.word32;
      state.word151 = state.word0 | state.word151;
      state.word151 = state.word89 ^ state.word151;
      state.word89 = state.word2 & ~state.word24;
      state.word103 = state.word89 & ~state.word135;
      state.word103 = state.word103 & ~state.word149;
      state.word159 = state.word89 ^ state.word159;
      state.word159 = state.word32 & ~state.word159;
      state.word91 = state.word89 | state.word24;
      state.word115 = state.word91 ^ state.word135;
      state.word103 = state.word115 ^ state.word103;
      state.word89 = state.word89 & ~state.word149;
      state.word89 = state.word93 ^ state.word89;
      state.word89 = state.word32 & state.word89;
      state.word89 = state.word103 ^ state.word89;
      state.word103 = state.word24 & state.word2;
      state.word93 = state.word103 & ~state.word149;
      state.word93 = state.word107 ^ state.word93;
      state.word93 = state.word32 & ~state.word93;
      state.word115 = state.word103 & ~state.word135;
      state.word115 = state.word103 ^ state.word115;
      state.word95 = state.word115 ^ state.word95;
      state.word95 = state.word32 & ~state.word95;
      state.word115 = state.word115 & ~state.word149;
      state.word115 = state.word126 ^ state.word115;
      state.word93 = state.word115 ^ state.word93;
      state.word103 = state.word149 | state.word103;
      state.word103 = state.word142 ^ state.word103;
      state.word159 = state.word103 ^ state.word159;
      state.word103 = state.word164 ^ state.word24;
      state.word142 = state.word24 & ~state.word120;
      state.word142 = state.word150 ^ state.word142;
      state.word115 = state.word24 & state.word150;
      state.word157 = state.word115 ^ state.word157;
      state.word115 = state.word24 & ~state.word135;
      state.word140 = state.word24 ^ state.word140;
      state.word126 = state.word149 & ~state.word140;
      state.word126 = state.word107 ^ state.word126;
      state.word95 = state.word126 ^ state.word95;
      state.word126 = state.word24 & ~state.word164;
      state.word126 = state.word164 ^ state.word126;
      state.word113 = state.word24 & ~state.word113;
      state.word113 = state.word120 ^ state.word113;
      state.word107 = state.word24 & ~state.word2;
      // word162 = word24 & ~(word24 & ~word2), which equals word24 & word2. With word24 = 1100 and
      // word2 = 1010, word24 & ~word2 is 0100, leaving 1000.
      state.word162 = state.word24 & ~state.word107;
      state.word136 = state.word135 | state.word162;
      state.word136 = state.word125 ^ state.word136;
      state.word136 = state.word136 & ~state.word149;
      state.word136 = state.word140 ^ state.word136;
      state.word158 = state.word136 ^ state.word158;
      state.word116 = state.word162 ^ state.word116;
      state.word115 = state.word162 ^ state.word115;
      state.word162 = state.word107 & ~state.word135;
      // word107 ^ (word107 & ~word135) equals word107 & word135. The next pair instead gives
      // (word135 | word107) ^ word107, which is word135 & ~word107.
      state.word162 = state.word107 ^ state.word162;
      state.word136 = state.word32 & ~state.word162;
      state.word140 = state.word135 | state.word107;
      state.word140 = state.word107 ^ state.word140;
      state.word140 = state.word149 & ~state.word140;
      state.word140 = state.word125 ^ state.word140;
      state.word136 = state.word140 ^ state.word136;
      state.word140 = state.word149 | state.word107;
      state.word140 = state.word115 ^ state.word140;
      state.word140 = state.word32 & state.word140;
      state.word140 = state.word162 ^ state.word140;
      state.word107 = state.word135 | state.word107;
      state.word107 = state.word91 ^ state.word107;
      state.word107 = state.word149 | state.word107;
      state.word107 = state.word116 ^ state.word107;
      // word107 is XORed with word32 and held until the word40 mask selects from it. From there it
      // flows into word37.
      state.word107 = state.word107 ^ state.word32;
      state.word116 = state.word24 & ~state.word76;
      state.word116 = state.word79 ^ state.word116;
      state.word91 = state.word0 | state.word116;
      state.word91 = state.word113 ^ state.word91;
      state.word116 = state.word0 | state.word116;
      state.word116 = state.word76 ^ state.word116;
      state.word113 = state.word24 & ~state.word32;
      state.word113 = state.word120 ^ state.word113;
      state.word113 = state.word0 | state.word113;
      state.word113 = state.word142 ^ state.word113;
      state.word79 = state.word24 & ~state.word79;
      state.word79 = state.word164 ^ state.word79;
      state.word79 = state.word0 | state.word79;
      state.word79 = state.word161 ^ state.word79;
      state.word161 = state.word24 & ~state.word32;
      // word32 ^ (word24 & ~word32) equals word32 | word24, since the added lanes are exactly
      // those missing from word32.
      state.word161 = state.word32 ^ state.word161;
      state.word164 = state.word161 & ~state.word0;
      state.word164 = state.word24 ^ state.word164;
      state.word161 = state.word0 | state.word161;
      state.word76 = state.word24 & state.word76;
      state.word76 = state.word32 ^ state.word76;
      state.word161 = state.word76 ^ state.word161;
      state.word142 = state.word0 | state.word76;
      state.word142 = state.word103 ^ state.word142;
      state.word120 = state.word24 & ~state.word32;
      state.word120 = state.word0 | state.word120;
      state.word120 = state.word126 ^ state.word120;
      state.word150 = state.word24 & state.word150;
      state.word150 = state.word16 ^ state.word150;
      state.word150 = state.word0 & state.word150;
      state.word150 = state.word103 ^ state.word150;
      // word87 is XORed in place with word163, which still holds (word19 | word163) ^ word125. It
      // is then masked by word57 and word27 and ends in word44.
      state.word87 = state.word163 ^ state.word87;
      state.word87 = state.word57 | state.word87;
      state.word87 = state.word108 ^ state.word87;
      state.word87 = state.word87 & state.word27;
      state.word87 = state.word75 ^ state.word87;
      state.word44 = state.word87 ^ state.word44;
      state.word87 = state.word44 & ~state.word6;
      state.word75 = state.word6 & ~state.word44;
      state.word108 = state.word75 & ~state.word28;
      // word75 ^ (word75 & ~word28) equals word75 & word28, then cleared where word36 is set. With
      // word75 = 1100 and word28 = 0110, the result before clearing is 0100.
      state.word108 = state.word75 ^ state.word108;
      state.word108 = state.word108 & ~state.word36;
      state.word75 = state.word75 & ~state.word28;
      state.word75 = state.word87 ^ state.word75;
      state.word163 = state.word75 & ~state.word36;
      state.word75 = state.word75 & ~state.word36;
      state.word103 = state.word44 ^ state.word6;
      state.word126 = state.word103 & ~state.word28;
      state.word162 = state.word44 & state.word6;
      state.word115 = state.word6 & ~state.word162;
      state.word71 = state.word115 ^ state.word71;
      state.word125 = state.word28 | state.word115;
      state.word125 = state.word87 ^ state.word125;
      state.word125 = state.word125 ^ state.word36;
      state.word111 = state.word115 ^ state.word111;
      state.word134 = state.word111 & ~state.word36;
      state.word75 = state.word111 ^ state.word75;
      state.word13 = state.word162 ^ state.word13;
      state.word160 = state.word13 ^ state.word160;
      state.word92 = state.word162 & ~state.word28;
      state.word92 = state.word92 & ~state.word36;
      state.word92 = state.word115 ^ state.word92;
      state.word115 = state.word28 | state.word162;
      state.word67 = state.word6 | state.word44;
      state.word114 = state.word67 & ~state.word28;
      state.word123 = state.word28 | state.word67;
      // (word28 | word67) ^ word67 equals word28 & ~word67, then XORed with word36 and held in
      // word123 until the word60 step reads it.
      state.word123 = state.word67 ^ state.word123;
      state.word123 = state.word123 ^ state.word36;
      state.word59 = state.word28 | state.word67;
      state.word59 = state.word87 ^ state.word59;
      state.word72 = state.word59 ^ state.word72;
      state.word59 = state.word67 & ~state.word28;
      state.word59 = state.word162 ^ state.word59;
      state.word59 = state.word59 & ~state.word36;
      state.word87 = state.word67 & ~state.word6;
      state.word163 = state.word87 ^ state.word163;
      state.word126 = state.word87 ^ state.word126;
      state.word128 = state.word126 ^ state.word128;
      state.word126 = state.word36 & ~state.word126;
      state.word126 = state.word111 ^ state.word126;
      state.word111 = state.word28 | state.word87;
      state.word111 = state.word162 ^ state.word111;
      state.word134 = state.word111 ^ state.word134;
      state.word114 = state.word87 ^ state.word114;
      state.word114 = state.word36 | state.word114;
      state.word114 = state.word13 ^ state.word114;
      state.word67 = state.word28 | state.word67;
      state.word67 = state.word103 ^ state.word67;
      state.word59 = state.word67 ^ state.word59;
      // word48 is reused as scratch: word78 & word48 ^ word69. word48's stored value is consumed
      // here, and word48 is overwritten again soon after with word1 ^ word17.
      state.word48 = state.word78 & state.word48;
      state.word48 = state.word69 ^ state.word48;
      state.word86 = state.word48 | state.word86;
      state.word86 = state.word131 ^ state.word86;
      // word1 receives the word86 chain by XOR. The next steps rebuild word86, word131, word73,
      // word78 and word67 from the new word1 with word17, word25, word33, word9 and word63.
      state.word1 = state.word86 ^ state.word1;
      state.word86 = state.word17 & state.word1;
      state.word131 = state.word17 & ~state.word86;
      state.word131 = state.word25 | state.word131;
      state.word131 = state.word33 & state.word131;
      state.word73 = state.word86 ^ state.word73;
      state.word73 = state.word33 & ~state.word73;
      state.word133 = state.word73 ^ state.word133;
      state.word133 = state.word63 | state.word133;
      state.word73 = state.word86 & ~state.word25;
      // word86 ^ (word86 & ~word25) equals word86 & word25. word86 is then overwritten with word33
      // & that value, and word73 with word33 & ~that value.
      state.word73 = state.word86 ^ state.word73;
      state.word86 = state.word33 & state.word73;
      state.word73 = state.word33 & ~state.word73;
      state.word48 = state.word1 ^ state.word17;
      state.word69 = state.word25 | state.word48;
      state.word78 = state.word25 | state.word48;
      // word48 ^ (word25 | word48) equals word25 & ~word48. For word25 = 1100 and word48 = 0110,
      // the OR is 1110 and XOR gives 1000.
      state.word78 = state.word48 ^ state.word78;
      state.word78 = state.word33 & ~state.word78;
      state.word67 = state.word48 & ~state.word25;
      state.word67 = state.word48 ^ state.word67;
      state.word86 = state.word67 ^ state.word86;
      state.word131 = state.word67 ^ state.word131;
      state.word85 = state.word48 ^ state.word85;
      state.word78 = state.word85 ^ state.word78;
      state.word78 = state.word9 | state.word78;
      state.word78 = state.word131 ^ state.word78;
      state.word78 = state.word63 | state.word78;
      state.word131 = state.word33 & state.word85;
      state.word85 = state.word85 & ~state.word33;
      state.word48 = state.word25 | state.word48;
      state.word48 = state.word1 ^ state.word48;
      state.word67 = state.word1 & ~state.word17;
      state.word67 = state.word67 ^ state.word25;
      state.word85 = state.word67 ^ state.word85;
      state.word103 = state.word25 | state.word1;
      state.word103 = state.word33 & ~state.word103;
      state.word103 = state.word48 ^ state.word103;
      state.word103 = state.word103 & ~state.word9;
      state.word48 = state.word1 | state.word17;
      state.word13 = state.word33 & state.word48;
      state.word13 = state.word67 ^ state.word13;
      state.word103 = state.word13 ^ state.word103;
      state.word48 = state.word48 & ~state.word17;
      state.word131 = state.word48 ^ state.word131;
      state.word131 = state.word9 | state.word131;
      state.word131 = state.word86 ^ state.word131;
      state.word131 = state.word63 & state.word131;
      // word65 is updated in place with word1 and word97, then XORed into word60. The new word60
      // drives the block that updates word3, word23 and word5.
      state.word65 = state.word1 | state.word65;
      state.word65 = state.word97 ^ state.word65;
      state.word60 = state.word65 ^ state.word60;
      state.word65 = state.word38 | state.word60;
      state.word128 = state.word60 & ~state.word128;
      state.word128 = state.word75 ^ state.word128;
      state.word71 = state.word60 & state.word71;
      state.word71 = state.word108 ^ state.word71;
      state.word71 = state.word71 | state.word52;
      state.word108 = state.word60 & ~state.word22;
      state.word75 = state.word22 | state.word108;
      state.word94 = state.word60 & ~state.word94;
      state.word94 = state.word134 ^ state.word94;
      state.word115 = state.word60 & ~state.word115;
      state.word115 = state.word163 ^ state.word115;
      state.word115 = state.word52 | state.word115;
      state.word163 = state.word22 | state.word60;
      state.word92 = state.word60 & state.word92;
      state.word92 = state.word125 ^ state.word92;
      state.word71 = state.word92 ^ state.word71;
      // word3 is replaced here. Every earlier read of word3 in this round used its incoming value,
      // so steps that need the old word3 must stay above this line.
      state.word3 = state.word71 ^ state.word3;
      state.word59 = state.word60 & ~state.word59;
      state.word59 = state.word126 ^ state.word59;
      state.word115 = state.word59 ^ state.word115;
      state.word115 = state.word115 ^ state.word17;
      state.word59 = state.word60 & state.word22;
      state.word126 = state.word22 & ~state.word60;
      state.word71 = state.word38 & ~state.word126;
      state.word92 = state.word22 & ~state.word126;
      state.word72 = state.word60 & state.word72;
      state.word72 = state.word123 ^ state.word72;
      state.word72 = state.word52 | state.word72;
      state.word72 = state.word94 ^ state.word72;
      state.word23 = state.word72 ^ state.word23;
      state.word160 = state.word60 & state.word160;
      state.word160 = state.word114 ^ state.word160;
      state.word160 = state.word160 & ~state.word52;
      state.word160 = state.word128 ^ state.word160;
      // word5 is replaced by XOR with the word160 chain. The word27 and word84 combinations below
      // read this new word5.
      state.word5 = state.word160 ^ state.word5;
      state.word160 = state.word60 ^ state.word22;
      state.word127 = state.word1 | state.word127;
      state.word127 = state.word80 ^ state.word127;
      // word10 receives (word1 | word127) ^ word80 by XOR. The new word10 masks the word134,
      // word64 and word123 results in the word26 block.
      state.word10 = state.word127 ^ state.word10;
      state.word127 = state.word1 & ~state.word25;
      state.word127 = state.word17 ^ state.word127;
      state.word73 = state.word127 ^ state.word73;
      state.word127 = state.word25 | state.word1;
      // word1 ^ (word25 | word1) equals word25 & ~word1. With word25 = 1100 and word1 = 1010, the
      // OR is 1110 and XOR gives 0100.
      state.word127 = state.word1 ^ state.word127;
      state.word80 = state.word33 & ~state.word127;
      state.word80 = state.word69 ^ state.word80;
      state.word80 = state.word9 | state.word80;
      state.word137 = state.word1 | state.word137;
      state.word137 = state.word152 ^ state.word137;
      // word8 receives the word137 term by XOR. word8 then masks results computed in the word24
      // block, so those must already exist, and it leads to word41, word27, word31 and word84.
      state.word8 = state.word137 ^ state.word8;
      state.word151 = state.word8 & state.word151;
      state.word151 = state.word116 ^ state.word151;
      state.word151 = state.word62 & state.word151;
      state.word157 = state.word8 & state.word157;
      state.word157 = state.word79 ^ state.word157;
      state.word157 = state.word157 | state.word62;
      state.word76 = state.word8 & state.word76;
      state.word76 = state.word139 ^ state.word76;
      state.word76 = state.word62 | state.word76;
      state.word120 = state.word8 & state.word120;
      state.word120 = state.word91 ^ state.word120;
      state.word120 = state.word120 & ~state.word62;
      state.word161 = state.word8 & state.word161;
      state.word161 = state.word113 ^ state.word161;
      state.word76 = state.word161 ^ state.word76;
      state.word41 = state.word76 ^ state.word41;
      state.word164 = state.word8 & ~state.word164;
      state.word164 = state.word142 ^ state.word164;
      state.word157 = state.word164 ^ state.word157;
      state.word27 = state.word157 ^ state.word27;
      state.word157 = state.word5 & ~state.word27;
      // word5 ^ (word5 & ~word27) equals word5 & word27, from the word5 and word27 values just
      // updated.
      state.word157 = state.word5 ^ state.word157;
      state.word142 = state.word27 | state.word5;
      state.word76 = state.word5 ^ state.word27;
      state.word161 = state.word5 & ~state.word27;
      state.word151 = state.word164 ^ state.word151;
      state.word31 = state.word151 ^ state.word31;
      state.word110 = state.word8 & state.word110;
      state.word110 = state.word150 ^ state.word110;
      state.word120 = state.word110 ^ state.word120;
      state.word84 = state.word120 ^ state.word84;
      state.word120 = state.word5 | state.word84;
      state.word110 = state.word5 & ~state.word84;
      state.word64 = state.word64 & ~state.word1;
      state.word64 = state.word145 ^ state.word64;
      // word58 receives word64 XOR. The next steps form its combinations with word34, word42 and
      // word50, which the word26 block reuses.
      state.word58 = state.word64 ^ state.word58;
      state.word64 = state.word42 & state.word58;
      state.word145 = state.word34 ^ state.word58;
      state.word150 = state.word42 & state.word145;
      state.word151 = state.word34 & ~state.word58;
      state.word164 = state.word58 | state.word151;
      state.word113 = state.word34 | state.word58;
      state.word91 = state.word58 & ~state.word34;
      state.word139 = state.word58 & ~state.word91;
      state.word79 = state.word50 & ~state.word91;
      state.word116 = state.word1 & ~state.word25;
      state.word137 = state.word116 & ~state.word33;
      state.word137 = state.word9 | state.word137;
      state.word137 = state.word85 ^ state.word137;
      state.word133 = state.word137 ^ state.word133;
      // word40 receives the word133 chain by XOR. It then selects from word140, word89, word95 and
      // word93 to update word15, word37 and word19.
      state.word40 = state.word133 ^ state.word40;
      state.word140 = state.word40 & ~state.word140;
      state.word140 = state.word136 ^ state.word140;
      state.word15 = state.word140 ^ state.word15;
      state.word140 = state.word15 & ~state.word23;
      state.word136 = state.word31 | state.word15;
      state.word133 = state.word15 & state.word23;
      state.word89 = state.word40 & ~state.word89;
      state.word89 = state.word158 ^ state.word89;
      state.word89 = state.word89 ^ state.word1;
      state.word158 = state.word89 & state.word115;
      state.word95 = state.word40 & ~state.word95;
      state.word95 = state.word107 ^ state.word95;
      // word37 is updated a second time, after all of its uses in the earlier blocks. The new
      // value feeds only the word21/word5/word84 steps that follow.
      state.word37 = state.word95 ^ state.word37;
      state.word95 = state.word37 & ~state.word5;
      state.word107 = state.word5 | state.word37;
      state.word93 = state.word40 & state.word93;
      state.word93 = state.word159 ^ state.word93;
      state.word19 = state.word93 ^ state.word19;
      state.word93 = state.word19 & ~state.word27;
      state.word159 = state.word27 | state.word19;
      state.word116 = state.word33 & state.word116;
      state.word116 = state.word127 ^ state.word116;
      state.word116 = state.word9 | state.word116;
      state.word116 = state.word73 ^ state.word116;
      state.word131 = state.word116 ^ state.word131;
      // word26 receives the word131 result by XOR. The long stretch below combines the new word26
      // with word34, word58, word42, word50, word135, word2, word105 and word10.
      state.word26 = state.word131 ^ state.word26;
      state.word131 = state.word26 & ~state.word113;
      state.word131 = state.word42 & state.word131;
      state.word73 = state.word26 & ~state.word58;
      state.word73 = state.word42 | state.word73;
      state.word113 = state.word113 ^ state.word26;
      state.word131 = state.word113 ^ state.word131;
      state.word127 = state.word26 & state.word34;
      state.word127 = state.word58 ^ state.word127;
      state.word127 = state.word42 & state.word127;
      state.word137 = state.word26 & ~state.word91;
      state.word137 = state.word151 ^ state.word137;
      state.word85 = state.word42 & state.word137;
      state.word85 = state.word139 ^ state.word85;
      state.word152 = state.word26 & state.word164;
      state.word152 = state.word34 ^ state.word152;
      state.word64 = state.word152 ^ state.word64;
      state.word64 = state.word50 & state.word64;
      state.word152 = state.word135 | state.word26;
      state.word69 = state.word2 | state.word152;
      state.word152 = state.word2 | state.word152;
      state.word152 = state.word26 ^ state.word152;
      state.word128 = state.word26 & ~state.word34;
      state.word128 = state.word145 ^ state.word128;
      state.word114 = state.word42 & state.word128;
      state.word128 = state.word128 & ~state.word42;
      state.word72 = state.word26 & ~state.word139;
      state.word72 = state.word58 ^ state.word72;
      state.word94 = state.word26 & state.word135;
      state.word123 = state.word94 & ~state.word34;
      state.word123 = state.word118 ^ state.word123;
      state.word123 = state.word123 & ~state.word105;
      state.word125 = state.word94 & ~state.word2;
      state.word134 = state.word94 ^ state.word2;
      state.word134 = state.word134 | state.word34;
      state.word134 = state.word94 ^ state.word134;
      state.word134 = state.word105 | state.word134;
      state.word97 = state.word26 & ~state.word91;
      state.word97 = state.word91 ^ state.word97;
      state.word97 = state.word97 & ~state.word42;
      state.word97 = state.word137 ^ state.word97;
      state.word79 = state.word97 ^ state.word79;
      state.word97 = state.word135 ^ state.word26;
      state.word69 = state.word97 ^ state.word69;
      state.word137 = state.word34 & state.word69;
      state.word137 = state.word105 | state.word137;
      state.word69 = state.word34 & ~state.word69;
      state.word86 = state.word2 | state.word97;
      state.word48 = state.word86 | state.word34;
      state.word48 = state.word152 ^ state.word48;
      state.word134 = state.word48 ^ state.word134;
      state.word134 = state.word10 & state.word134;
      state.word86 = state.word86 & ~state.word34;
      state.word48 = state.word26 & ~state.word135;
      state.word96 = state.word48 ^ state.word96;
      state.word96 = state.word96 & ~state.word105;
      state.word152 = state.word48 ^ state.word2;
      state.word48 = state.word26 & ~state.word48;
      state.word48 = state.word2 | state.word48;
      state.word48 = state.word94 ^ state.word48;
      state.word48 = state.word34 & ~state.word48;
      state.word48 = state.word97 ^ state.word48;
      state.word13 = state.word26 & state.word91;
      // word91 ^ (word26 & word91) equals word91 & ~word26. The result is masked by word42 and
      // XORed with word113 on the way to word64.
      state.word13 = state.word91 ^ state.word13;
      state.word13 = state.word42 & ~state.word13;
      state.word13 = state.word113 ^ state.word13;
      state.word64 = state.word13 ^ state.word64;
      state.word13 = state.word26 & ~state.word34;
      state.word13 = state.word58 ^ state.word13;
      state.word128 = state.word13 ^ state.word128;
      state.word128 = state.word50 & ~state.word128;
      state.word113 = state.word42 & ~state.word13;
      state.word113 = state.word72 ^ state.word113;
      state.word113 = state.word50 & state.word113;
      state.word72 = state.word26 & ~state.word145;
      // word145 ^ (word26 & ~word145) equals word145 | word26. For word145 = 1000 and word26 =
      // 0110, the AND-NOT gives 0110 and XOR gives 1110.
      state.word72 = state.word145 ^ state.word72;
      state.word150 = state.word72 ^ state.word150;
      state.word150 = state.word50 & ~state.word150;
      state.word150 = state.word85 ^ state.word150;
      state.word150 = state.word4 | state.word150;
      state.word72 = state.word42 & ~state.word72;
      state.word85 = state.word26 & ~state.word151;
      state.word85 = state.word145 ^ state.word85;
      state.word85 = state.word42 | state.word85;
      state.word85 = state.word13 ^ state.word85;
      state.word113 = state.word85 ^ state.word113;
      state.word150 = state.word113 ^ state.word150;
      // word7 is updated a second time. The next step masks word136 by this new word7, so moving
      // it would change word136.
      state.word7 = state.word150 ^ state.word7;
      state.word136 = state.word7 & state.word136;
      state.word150 = state.word26 & ~state.word34;
      state.word150 = state.word139 ^ state.word150;
      state.word139 = state.word42 & ~state.word150;
      // word150 ^ (word42 & ~word150) equals word150 | word42. The value is parked in word139 and
      // read only in the word114 chain.
      state.word139 = state.word150 ^ state.word139;
      state.word150 = state.word26 & state.word58;
      state.word150 = state.word145 ^ state.word150;
      state.word145 = state.word42 & state.word150;
      state.word145 = state.word34 ^ state.word145;
      state.word145 = state.word50 & state.word145;
      state.word145 = state.word127 ^ state.word145;
      state.word145 = state.word4 | state.word145;
      state.word73 = state.word150 ^ state.word73;
      state.word128 = state.word73 ^ state.word128;
      state.word145 = state.word128 ^ state.word145;
      // word21 receives the word145 chain by XOR. The steps that follow combine the new word21
      // with word37, word5 and word84 and feed word110, word120, word107 and word85.
      state.word21 = state.word145 ^ state.word21;
      state.word145 = state.word37 & ~state.word21;
      state.word128 = state.word37 & ~state.word145;
      state.word107 = state.word145 ^ state.word107;
      state.word107 = state.word107 & ~state.word84;
      state.word107 = state.word21 ^ state.word107;
      state.word73 = state.word5 | state.word145;
      state.word73 = state.word37 ^ state.word73;
      state.word73 = state.word84 | state.word73;
      state.word150 = state.word5 | state.word145;
      state.word127 = state.word145 & ~state.word5;
      state.word113 = state.word21 & ~state.word37;
      state.word85 = state.word5 | state.word113;
      state.word13 = state.word5 | state.word113;
      state.word13 = state.word128 ^ state.word13;
      state.word128 = state.word37 | state.word113;
      state.word85 = state.word128 ^ state.word85;
      state.word85 = state.word84 | state.word85;
      state.word128 = state.word128 & ~state.word5;
      state.word128 = state.word21 ^ state.word128;
      state.word85 = state.word128 ^ state.word85;
      state.word113 = state.word113 & ~state.word5;
      state.word113 = state.word145 ^ state.word113;
      state.word110 = state.word113 ^ state.word110;
      state.word113 = state.word37 | state.word21;
      state.word95 = state.word113 ^ state.word95;
      state.word113 = state.word84 & ~state.word95;
      state.word113 = state.word21 ^ state.word113;
      state.word73 = state.word95 ^ state.word73;
      state.word95 = state.word21 ^ state.word5;
      state.word145 = state.word95 | state.word84;
      state.word145 = state.word127 ^ state.word145;
      state.word95 = state.word95 | state.word84;
      state.word95 = state.word13 ^ state.word95;
      state.word13 = state.word21 ^ state.word37;
      state.word150 = state.word13 ^ state.word150;
      state.word120 = state.word150 ^ state.word120;
      state.word150 = state.word26 & state.word164;
      state.word72 = state.word150 ^ state.word72;
      state.word72 = state.word50 & state.word72;
      state.word72 = state.word131 ^ state.word72;
      state.word72 = state.word72 & ~state.word4;
      state.word72 = state.word79 ^ state.word72;
      // word57 is updated a second time. The derived words that follow from word57, word41 and
      // word3 are left in the state; no later step of transform reads them.
      state.word57 = state.word72 ^ state.word57;
      state.word72 = state.word57 & ~state.word41;
      state.word79 = state.word57 & ~state.word41;
      state.word131 = state.word57 & state.word41;
      state.word150 = state.word57 & state.word41;
      state.word13 = state.word57 & state.word3;
      state.word127 = state.word41 ^ state.word57;
      state.word127 = state.word3 & state.word127;
      state.word128 = state.word57 & state.word41;
      state.word164 = state.word26 & state.word164;
      state.word164 = state.word151 ^ state.word164;
      state.word114 = state.word164 ^ state.word114;
      state.word114 = state.word50 & ~state.word114;
      state.word114 = state.word139 ^ state.word114;
      state.word114 = state.word114 & ~state.word4;
      state.word114 = state.word64 ^ state.word114;
      // word47 receives the word114 chain by XOR. It is not read anywhere else in this method.
      state.word47 = state.word114 ^ state.word47;
      state.word114 = state.word135 & ~state.word26;
      state.word64 = state.word114 | state.word26;
      state.word139 = state.word64 & ~state.word2;
      state.word139 = state.word135 ^ state.word139;
      state.word86 = state.word139 ^ state.word86;
      state.word137 = state.word86 ^ state.word137;
      state.word134 = state.word137 ^ state.word134;
      // word25 gets its second XOR term in this round, from the word134 chain. The word115
      // combinations right after read the new word25.
      state.word134 = state.word134 ^ state.word25;
      state.word137 = state.word115 | state.word134;
      state.word86 = state.word134 & ~state.word115;
      state.word164 = state.word115 | state.word134;
      state.word151 = state.word134 & ~state.word115;
      state.word69 = state.word139 ^ state.word69;
      state.word64 = state.word64 & ~state.word2;
      state.word64 = state.word64 & ~state.word34;
      state.word64 = state.word125 ^ state.word64;
      state.word64 = state.word10 & ~state.word64;
      state.word141 = state.word114 ^ state.word141;
      state.word141 = state.word141 | state.word34;
      state.word141 = state.word2 ^ state.word141;
      state.word141 = state.word105 | state.word141;
      state.word125 = state.word2 | state.word114;
      state.word125 = state.word135 ^ state.word125;
      state.word91 = state.word34 & state.word125;
      state.word91 = state.word152 ^ state.word91;
      state.word91 = state.word91 & ~state.word105;
      state.word91 = state.word48 ^ state.word91;
      state.word125 = state.word125 & ~state.word34;
      state.word125 = state.word97 ^ state.word125;
      state.word141 = state.word125 ^ state.word141;
      state.word125 = state.word114 & ~state.word2;
      // word114 ^ (word114 & ~word2) equals word114 & word2, then masked by word34 and XORed with
      // word118 before joining word123.
      state.word125 = state.word114 ^ state.word125;
      state.word125 = state.word34 & state.word125;
      state.word125 = state.word118 ^ state.word125;
      state.word123 = state.word125 ^ state.word123;
      state.word123 = state.word10 & ~state.word123;
      state.word123 = state.word91 ^ state.word123;
      // word39 receives the word123 result by XOR, the last long-lived word updated in this round.
      state.word39 = state.word123 ^ state.word39;
      // word123 and word125 both become word39 & ~word31, and word118 and word48 both become
      // word39 & word31. Together with word91 and word67, these values stay in the state when
      // transform returns.
      state.word123 = state.word39 & ~state.word31;
      state.word91 = state.word31 ^ state.word39;
      state.word125 = state.word39 & ~state.word31;
      state.word118 = state.word39 & state.word31;
      state.word48 = state.word39 & state.word31;
      state.word67 = state.word2 | state.word114;
      state.word67 = state.word97 ^ state.word67;
   }
}
