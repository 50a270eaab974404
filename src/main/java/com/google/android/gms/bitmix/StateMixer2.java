/*
 * Applies one fixed bitwise circuit to the words of a shared BitsliceState. Some fields are read
 * as inputs, some receive results, and many are overwritten in place as scratch. The constructor
 * only stores the state reference. Every call to apply then runs the same straight-line sequence
 * of AND, OR, XOR and NOT, with no branches, no loops and no use of its byte arrays. Because these
 * operators act bit by bit, each bit position of the words is evaluated independently, so one call
 * processes as many parallel evaluations as a word has bits. The result depends on the exact
 * statement order, because many fields are read both before and after they are reassigned.
 */
package com.google.android.gms.bitmix;

/**
 * Keeps no data of its own besides the state reference. Two instances built on the same
 * BitsliceState work on the same words, and each call to apply starts from whatever earlier calls
 * left in those fields.
 */
final class StateMixer2 implements BlockProcessor {
    /**
     * Only the reference is final; apply reads and rewrites this object's fields directly. Any
     * other code holding the same object sees the words apply leaves behind.
     */
    final BitsliceState s;

    /**
     * The reference is stored without a check. A null state is only noticed when apply first
     * dereferences s, which throws NullPointerException before any field is changed.
     */
    StateMixer2(BitsliceState state) {
        s = state;
    }

    // Fixed sequence of bitwise operations on the shared state words; both buffers are ignored.
    @Override
    public void apply(byte[] inBuf, byte[] outBuf) {
        // Neither array is dereferenced, so null buffers are accepted. The first four steps give
        // w0 = (((w1 & w2) ^ w3) | w4) & ~w5. Example on the low four bits, with w1=1100, w2=1010,
        // w3=0110, w4=0001, w5=0011: the AND gives 1000, the XOR gives 1110, the OR gives 1111,
        // and clearing the w5 bits leaves 1100.
        s.w0 = s.w1 & s.w2;
        s.w0 = s.w3 ^ s.w0;
        s.w0 = s.w0 | s.w4;
        s.w0 = s.w0 & ~s.w5;
        // w6 is scratch here: the bits of w1 not set in w7 are XORed with w8. That result is
        // folded into w9, so w9's incoming value matters and its new value carries both
        // contributions.
        s.w6 = s.w1 & ~s.w7;
        s.w6 = s.w8 ^ s.w6;
        s.w9 = s.w6 ^ s.w9;
        s.w0 = s.w9 ^ s.w0;
        s.w10 = s.w1 & ~s.w10;
        // A chain of folds: w12 absorbs w11 ^ (w1 & ~w10) using the w10 value just computed, and
        // w13 then absorbs the updated w12. As a result, w13 ends as its own incoming value XORed
        // with incoming w12 and the new w10.
        s.w10 = s.w11 ^ s.w10;
        s.w12 = s.w10 ^ s.w12;
        s.w13 = s.w12 ^ s.w13;
        // w1 and w7 are never assigned in this method, so this rebuilds exactly the mask built
        // into w6 earlier. It has to be recomputed because w6 has since been overwritten with a
        // folded value.
        s.w12 = s.w1 & ~s.w7;
        s.w12 = s.w2 ^ s.w12;
        s.w14 = s.w12 ^ s.w14;
        s.w15 = s.w14 ^ s.w15;
        s.w14 = s.w1 & ~s.w8;
        s.w16 = s.w14 ^ s.w16;
        s.w17 = s.w16 ^ s.w17;
        s.w3 = s.w1 & s.w3;
        s.w3 = s.w18 ^ s.w3;
        s.w19 = s.w3 ^ s.w19;
        s.w3 = s.w4 & s.w3;
        s.w3 = s.w20 ^ s.w3;
        // Example for the next two steps, with w21=1010 and w1=0110: the XOR gives 1100. Then,
        // with w4=1111, w4 & ~1100 leaves 0011. That value is then combined with w22, widened by
        // w5 and folded with w19.
        s.w21 = s.w21 ^ s.w1;
        s.w21 = s.w4 & ~s.w21;
        s.w21 = s.w22 ^ s.w21;
        s.w21 = s.w5 | s.w21;
        s.w21 = s.w19 ^ s.w21;
        // A running XOR chain: each new value feeds the next fold. w23 becomes w24^w23, w25 adds
        // that, w26 adds that, and w27 ends as the XOR of the incoming w23, w24, w25, w26 and w27.
        // Every read of w27 until its next reassignment, much further down, sees this value.
        s.w23 = s.w24 ^ s.w23;
        s.w25 = s.w23 ^ s.w25;
        s.w26 = s.w25 ^ s.w26;
        s.w27 = s.w26 ^ s.w27;
        s.w26 = s.w28 | s.w27;
        s.w25 = s.w29 | s.w26;
        s.w23 = s.w26 & ~s.w28;
        s.w26 = s.w26 & ~s.w29;
        s.w26 = s.w27 ^ s.w26;
        s.w24 = s.w27 & s.w28;
        // The same expression w29 | w24 is evaluated three times, into w19, w23 and w20. Neither
        // operand is written between these evaluations, so all three start equal and then diverge
        // through their own following steps.
        s.w19 = s.w29 | s.w24;
        s.w19 = s.w23 ^ s.w19;
        s.w30 = s.w19 ^ s.w30;
        s.w23 = s.w29 | s.w24;
        // XOR with one operand of an OR keeps the other operand's bits outside it: w24 ^ (w29 |
        // w24) equals w29 & ~w24. Example with w24=1100 and w29=1010: the OR is 1110, and the XOR
        // gives 0010.
        s.w23 = s.w24 ^ s.w23;
        // w22 and w18 both start as w24 & ~w29, since neither input changes between the two
        // evaluations.
        s.w22 = s.w24 & ~s.w29;
        s.w20 = s.w29 | s.w24;
        s.w20 = s.w31 & s.w20;
        s.w18 = s.w24 & ~s.w29;
        // Here w24 ^ (w24 & ~w29) reduces to w24 & w29. Example with w24=1100 and w29=1010: w24 &
        // ~w29 is 0100, and 1100 ^ 0100 = 1000, which is 1100 & 1010. The next step keeps only the
        // w31 bits outside this.
        s.w18 = s.w24 ^ s.w18;
        s.w18 = s.w31 & ~s.w18;
        s.w24 = s.w32 & ~s.w27;
        s.w33 = s.w24 ^ s.w33;
        s.w33 = s.w34 | s.w33;
        // The two operands share no set bits, so this XOR acts as an OR and w16 becomes w24 | w35.
        // Example with w24=1100 and w35=1010: w35 & ~w24 is 0010, and XOR with 1100 gives 1110.
        s.w16 = s.w35 & ~s.w24;
        s.w16 = s.w24 ^ s.w16;
        s.w16 = s.w16 & ~s.w34;
        s.w14 = s.w35 & ~s.w24;
        s.w14 = s.w27 ^ s.w14;
        s.w33 = s.w14 ^ s.w33;
        // w14 gets the mask w35 & ~w24 again, because its earlier copy was consumed and
        // overwritten just above.
        s.w14 = s.w35 & ~s.w24;
        s.w12 = s.w27 | s.w24;
        s.w2 = s.w12 & ~s.w34;
        s.w36 = s.w12 ^ s.w36;
        s.w10 = s.w12 ^ s.w35;
        s.w12 = s.w35 & s.w12;
        s.w12 = s.w24 ^ s.w12;
        s.w11 = s.w12 & ~s.w34;
        s.w9 = s.w35 & ~s.w27;
        s.w6 = s.w34 | s.w9;
        s.w6 = s.w10 ^ s.w6;
        s.w6 = s.w37 | s.w6;
        s.w10 = s.w27 ^ s.w28;
        s.w38 = s.w10 & ~s.w29;
        s.w38 = s.w27 ^ s.w38;
        s.w39 = s.w31 & ~s.w10;
        s.w39 = s.w26 ^ s.w39;
        s.w39 = s.w40 & ~s.w39;
        s.w25 = s.w10 ^ s.w25;
        s.w25 = s.w31 & ~s.w25;
        s.w25 = s.w38 ^ s.w25;
        s.w38 = s.w10 & ~s.w29;
        s.w38 = s.w28 ^ s.w38;
        s.w26 = s.w31 & ~s.w38;
        s.w26 = s.w27 ^ s.w26;
        s.w26 = s.w40 & s.w26;
        s.w26 = s.w30 ^ s.w26;
        s.w38 = s.w31 & ~s.w38;
        s.w38 = s.w23 ^ s.w38;
        s.w38 = s.w40 & ~s.w38;
        s.w23 = s.w31 & ~s.w10;
        s.w23 = s.w19 ^ s.w23;
        s.w23 = s.w40 & s.w23;
        s.w23 = s.w25 ^ s.w23;
        s.w25 = s.w34 | s.w23;
        s.w23 = s.w23 & s.w34;
        s.w22 = s.w10 ^ s.w22;
        s.w18 = s.w22 ^ s.w18;
        s.w39 = s.w18 ^ s.w39;
        s.w18 = s.w34 | s.w39;
        s.w18 = s.w26 ^ s.w18;
        s.w41 = s.w18 ^ s.w41;
        // w18 is reused as scratch: its previous value has just been folded into w41, and it now
        // holds w42 ^ w41 built from the updated w41.
        s.w18 = s.w42 ^ s.w41;
        s.w39 = s.w34 & s.w39;
        s.w39 = s.w26 ^ s.w39;
        s.w43 = s.w39 ^ s.w43;
        s.w44 = s.w43 & s.w44;
        s.w44 = s.w45 ^ s.w44;
        s.w46 = s.w44 ^ s.w46;
        // From here w43 and w47 are fixed, so w45 and w50 both equal w47 & w43, and w48 and w49
        // both equal w47 & ~w43.
        s.w44 = s.w43 ^ s.w47;
        s.w45 = s.w47 & s.w43;
        s.w48 = s.w43 & ~s.w48;
        s.w48 = s.w49 ^ s.w48;
        s.w40 = s.w48 ^ s.w40;
        s.w48 = s.w47 & ~s.w43;
        s.w49 = s.w47 & ~s.w43;
        s.w50 = s.w43 & ~s.w50;
        s.w50 = s.w51 ^ s.w50;
        s.w52 = s.w50 ^ s.w52;
        s.w50 = s.w47 & s.w43;
        s.w53 = s.w53 & ~s.w43;
        s.w53 = s.w51 ^ s.w53;
        // w32 has not yet been written in this call, so this folds in its incoming value. Reads of
        // w32 after its first assignment further down see a different word.
        s.w53 = s.w53 ^ s.w32;
        s.w20 = s.w22 ^ s.w20;
        s.w38 = s.w20 ^ s.w38;
        s.w25 = s.w38 ^ s.w25;
        // w54 is updated here. Every later use, for example the three masked folds into w15, w13
        // and w17 that follow, reads this new value.
        s.w54 = s.w25 ^ s.w54;
        s.w15 = s.w54 & s.w15;
        s.w15 = s.w55 ^ s.w15;
        s.w56 = s.w15 ^ s.w56;
        s.w13 = s.w54 & s.w13;
        s.w13 = s.w21 ^ s.w13;
        s.w57 = s.w13 ^ s.w57;
        s.w17 = s.w54 & ~s.w17;
        s.w17 = s.w58 ^ s.w17;
        s.w59 = s.w17 ^ s.w59;
        // Four fields receive the identical word w59 & w52. Each is later changed on its own path:
        // w21, w58, w13 and w17 are each XORed with different terms before being used, so keeping
        // separate copies lets each one start from the same base.
        s.w17 = s.w59 & s.w52;
        s.w58 = s.w59 & s.w52;
        s.w13 = s.w59 & s.w52;
        s.w21 = s.w59 & s.w52;
        s.w3 = s.w54 & ~s.w3;
        s.w3 = s.w0 ^ s.w3;
        // w28 is changed here. Its earlier reads used the incoming value, and its later reads,
        // such as w40 | w28 just below, use the new one.
        s.w28 = s.w3 ^ s.w28;
        s.w3 = s.w40 | s.w28;
        s.w23 = s.w38 ^ s.w23;
        // w60 is updated, and most of the following triples use the same shape. A bit of w60 (or
        // its complement) gates one input, another word is XORed in, and w65 then masks or widens
        // the result, so each bit is steered by w60 and w65 independently.
        s.w60 = s.w23 ^ s.w60;
        s.w61 = s.w61 & s.w60;
        s.w61 = s.w62 ^ s.w61;
        s.w63 = s.w63 & s.w60;
        s.w63 = s.w64 ^ s.w63;
        s.w63 = s.w63 & ~s.w65;
        s.w63 = s.w61 ^ s.w63;
        s.w61 = s.w60 & ~s.w66;
        s.w61 = s.w67 ^ s.w61;
        s.w61 = s.w61 | s.w65;
        s.w67 = s.w60 & ~s.w68;
        s.w67 = s.w69 ^ s.w67;
        s.w67 = s.w67 | s.w65;
        // Example for this triple, with w60=1100, incoming w70=1010, w68=0110 and w65=0011: w60 &
        // ~w70 is 0100, XOR with w68 gives 0010, and the AND with w65 leaves 0010.
        s.w70 = s.w60 & ~s.w70;
        s.w70 = s.w68 ^ s.w70;
        s.w70 = s.w65 & s.w70;
        s.w71 = s.w71 & s.w60;
        s.w71 = s.w72 ^ s.w71;
        s.w62 = s.w60 | s.w62;
        s.w62 = s.w66 ^ s.w62;
        s.w61 = s.w62 ^ s.w61;
        s.w70 = s.w62 ^ s.w70;
        s.w73 = s.w73 ^ s.w60;
        s.w67 = s.w73 ^ s.w67;
        s.w74 = s.w60 & s.w74;
        s.w74 = s.w64 ^ s.w74;
        s.w74 = s.w74 | s.w65;
        s.w74 = s.w71 ^ s.w74;
        s.w71 = s.w69 & ~s.w60;
        s.w71 = s.w65 | s.w71;
        s.w64 = s.w60 & ~s.w64;
        s.w64 = s.w75 ^ s.w64;
        s.w71 = s.w64 ^ s.w71;
        s.w64 = s.w60 & ~s.w76;
        s.w64 = s.w77 ^ s.w64;
        s.w64 = s.w64 & ~s.w65;
        s.w69 = s.w69 ^ s.w60;
        s.w64 = s.w69 ^ s.w64;
        s.w78 = s.w60 & ~s.w78;
        s.w78 = s.w79 ^ s.w78;
        s.w78 = s.w65 | s.w78;
        s.w80 = s.w60 & s.w80;
        s.w80 = s.w81 ^ s.w80;
        s.w78 = s.w80 ^ s.w78;
        // w80 and w81 start from the same mask w35 & ~w27. Only w81 is extended immediately; w80
        // keeps the plain mask until it is folded with w82 further down.
        s.w80 = s.w35 & ~s.w27;
        s.w81 = s.w35 & ~s.w27;
        s.w81 = s.w24 ^ s.w81;
        s.w81 = s.w81 & ~s.w34;
        s.w79 = s.w32 | s.w27;
        // w69, w77 and w24 all start as w35 & ~w79. The step after the third copy turns w24 into
        // w79 | w35, because the masked bits are disjoint from w79.
        s.w69 = s.w35 & ~s.w79;
        s.w77 = s.w35 & ~s.w79;
        s.w77 = s.w24 ^ s.w77;
        s.w24 = s.w35 & ~s.w79;
        s.w24 = s.w79 ^ s.w24;
        s.w79 = s.w32 & s.w27;
        s.w75 = s.w27 & ~s.w32;
        s.w81 = s.w75 ^ s.w81;
        s.w81 = s.w37 | s.w81;
        s.w81 = s.w33 ^ s.w81;
        s.w33 = s.w35 & ~s.w75;
        s.w33 = s.w75 ^ s.w33;
        s.w33 = s.w34 & ~s.w33;
        s.w33 = s.w9 ^ s.w33;
        s.w33 = s.w37 | s.w33;
        s.w9 = s.w27 & ~s.w75;
        s.w73 = s.w34 | s.w9;
        s.w82 = s.w9 ^ s.w82;
        s.w6 = s.w82 ^ s.w6;
        s.w82 = s.w35 & s.w75;
        s.w82 = s.w75 ^ s.w82;
        s.w62 = s.w82 & s.w34;
        s.w62 = s.w9 ^ s.w62;
        s.w62 = s.w37 | s.w62;
        s.w2 = s.w82 ^ s.w2;
        s.w2 = s.w37 | s.w2;
        s.w9 = s.w34 | s.w82;
        s.w9 = s.w12 ^ s.w9;
        s.w62 = s.w9 ^ s.w62;
        s.w73 = s.w82 ^ s.w73;
        s.w73 = s.w73 & ~s.w37;
        s.w82 = s.w32 ^ s.w27;
        s.w14 = s.w82 ^ s.w14;
        s.w14 = s.w14 & ~s.w34;
        s.w14 = s.w24 ^ s.w14;
        s.w73 = s.w14 ^ s.w73;
        s.w73 = s.w83 & ~s.w73;
        s.w73 = s.w62 ^ s.w73;
        // w84 is updated. The many gates that follow combine it with w1, w86, w54 and w85 to build
        // candidates, some of which are later selected through w65.
        s.w84 = s.w73 ^ s.w84;
        s.w73 = s.w1 & s.w84;
        s.w73 = s.w73 & ~s.w54;
        s.w73 = s.w85 | s.w73;
        s.w62 = s.w86 ^ s.w84;
        s.w14 = s.w1 & s.w62;
        s.w24 = s.w62 ^ s.w1;
        s.w9 = s.w86 & ~s.w84;
        s.w12 = s.w1 & s.w9;
        s.w12 = s.w86 ^ s.w12;
        s.w66 = s.w12 | s.w54;
        s.w66 = s.w86 ^ s.w66;
        s.w66 = s.w85 | s.w66;
        s.w68 = s.w1 & s.w9;
        s.w23 = s.w54 & ~s.w68;
        s.w23 = s.w86 ^ s.w23;
        s.w38 = s.w54 & ~s.w68;
        s.w38 = s.w62 ^ s.w38;
        s.w68 = s.w54 & s.w68;
        s.w68 = s.w1 ^ s.w68;
        s.w68 = s.w68 & ~s.w85;
        s.w68 = s.w38 ^ s.w68;
        s.w38 = s.w1 & ~s.w9;
        s.w38 = s.w84 ^ s.w38;
        s.w0 = s.w1 & ~s.w84;
        s.w0 = s.w84 ^ s.w0;
        s.w15 = s.w0 & ~s.w54;
        s.w15 = s.w1 ^ s.w15;
        s.w15 = s.w85 | s.w15;
        s.w0 = s.w0 & ~s.w54;
        s.w67 = s.w84 & ~s.w67;
        s.w67 = s.w70 ^ s.w67;
        // w29 is reassigned here. Every earlier read of w29 used its incoming value, and the gates
        // built from w57 and w29 just after this use the new one.
        s.w29 = s.w67 ^ s.w29;
        s.w67 = s.w57 ^ s.w29;
        s.w70 = s.w57 & s.w29;
        s.w55 = s.w29 & ~s.w70;
        s.w25 = s.w29 & ~s.w57;
        s.w20 = s.w57 | s.w29;
        s.w22 = s.w20 & ~s.w29;
        s.w51 = s.w57 & ~s.w29;
        s.w74 = s.w84 & ~s.w74;
        s.w74 = s.w61 ^ s.w74;
        s.w87 = s.w74 ^ s.w87;
        s.w74 = s.w84 & s.w86;
        s.w74 = s.w1 & s.w74;
        s.w74 = s.w9 ^ s.w74;
        s.w74 = s.w54 & s.w74;
        s.w61 = s.w86 | s.w84;
        s.w39 = s.w1 & ~s.w61;
        s.w39 = s.w9 ^ s.w39;
        s.w39 = s.w39 & ~s.w54;
        s.w9 = s.w61 ^ s.w1;
        s.w74 = s.w9 ^ s.w74;
        s.w66 = s.w74 ^ s.w66;
        s.w14 = s.w61 ^ s.w14;
        s.w14 = s.w14 | s.w54;
        s.w14 = s.w12 ^ s.w14;
        s.w63 = s.w84 & ~s.w63;
        s.w63 = s.w78 ^ s.w63;
        s.w88 = s.w63 ^ s.w88;
        s.w63 = s.w1 & ~s.w84;
        s.w63 = s.w54 & ~s.w63;
        s.w78 = s.w1 & s.w84;
        s.w78 = s.w62 ^ s.w78;
        s.w78 = s.w78 | s.w54;
        s.w78 = s.w86 ^ s.w78;
        s.w78 = s.w78 & ~s.w85;
        s.w78 = s.w14 ^ s.w78;
        s.w78 = s.w65 & ~s.w78;
        s.w78 = s.w66 ^ s.w78;
        s.w89 = s.w78 ^ s.w89;
        s.w64 = s.w84 & ~s.w64;
        s.w64 = s.w71 ^ s.w64;
        s.w90 = s.w64 ^ s.w90;
        s.w64 = s.w84 & ~s.w86;
        s.w71 = s.w84 & ~s.w64;
        s.w71 = s.w54 & ~s.w71;
        s.w71 = s.w85 | s.w71;
        s.w71 = s.w23 ^ s.w71;
        s.w71 = s.w65 & ~s.w71;
        s.w0 = s.w64 ^ s.w0;
        s.w0 = s.w85 | s.w0;
        s.w0 = s.w39 ^ s.w0;
        s.w0 = s.w65 & s.w0;
        s.w0 = s.w68 ^ s.w0;
        // w91 is updated. The long run that follows builds many combinations of w91, w52, w59 and
        // w87, which are later selected bit by bit by w105 and w145.
        s.w91 = s.w0 ^ s.w91;
        s.w0 = s.w91 & s.w52;
        s.w68 = s.w59 & s.w0;
        s.w68 = s.w91 ^ s.w68;
        s.w68 = s.w87 & ~s.w68;
        s.w39 = s.w59 & s.w0;
        s.w23 = s.w59 & ~s.w91;
        s.w23 = s.w52 ^ s.w23;
        s.w23 = s.w23 | s.w87;
        s.w78 = s.w91 & s.w57;
        s.w66 = s.w57 & ~s.w78;
        s.w21 = s.w91 ^ s.w21;
        s.w14 = s.w59 & ~s.w91;
        s.w62 = s.w91 & ~s.w57;
        s.w74 = s.w52 ^ s.w91;
        s.w9 = s.w59 & ~s.w74;
        s.w9 = s.w52 ^ s.w9;
        s.w9 = s.w87 & s.w9;
        s.w9 = s.w91 ^ s.w9;
        s.w26 = s.w59 & ~s.w74;
        s.w26 = s.w0 ^ s.w26;
        s.w26 = s.w26 & ~s.w87;
        s.w10 = s.w59 & s.w74;
        s.w19 = s.w59 & s.w74;
        s.w58 = s.w74 ^ s.w58;
        s.w58 = s.w58 & ~s.w87;
        s.w30 = s.w59 & ~s.w74;
        s.w92 = s.w91 & s.w90;
        s.w93 = s.w52 | s.w91;
        s.w14 = s.w93 ^ s.w14;
        s.w94 = s.w14 | s.w87;
        s.w94 = s.w19 ^ s.w94;
        s.w68 = s.w14 ^ s.w68;
        s.w93 = s.w59 & ~s.w93;
        s.w93 = s.w0 ^ s.w93;
        s.w58 = s.w93 ^ s.w58;
        s.w93 = s.w87 & s.w93;
        s.w0 = s.w57 & ~s.w91;
        s.w14 = s.w52 & ~s.w91;
        s.w10 = s.w14 ^ s.w10;
        s.w23 = s.w10 ^ s.w23;
        s.w10 = s.w14 | s.w87;
        s.w95 = s.w59 & ~s.w14;
        s.w13 = s.w14 ^ s.w13;
        s.w96 = s.w13 & ~s.w87;
        s.w96 = s.w21 ^ s.w96;
        s.w13 = s.w13 & ~s.w87;
        s.w13 = s.w52 ^ s.w13;
        s.w14 = s.w14 | s.w91;
        s.w97 = s.w59 & s.w14;
        s.w97 = s.w97 & ~s.w87;
        s.w30 = s.w14 ^ s.w30;
        s.w30 = s.w87 & s.w30;
        s.w30 = s.w19 ^ s.w30;
        s.w19 = s.w59 & s.w14;
        s.w19 = s.w14 ^ s.w19;
        s.w19 = s.w19 & ~s.w87;
        s.w19 = s.w21 ^ s.w19;
        s.w21 = s.w91 | s.w57;
        s.w14 = s.w21 & ~s.w57;
        s.w98 = s.w90 | s.w14;
        s.w99 = s.w91 & ~s.w52;
        s.w39 = s.w99 ^ s.w39;
        s.w93 = s.w39 ^ s.w93;
        s.w39 = s.w39 & ~s.w87;
        s.w39 = s.w91 ^ s.w39;
        s.w95 = s.w99 ^ s.w95;
        s.w10 = s.w95 ^ s.w10;
        s.w95 = s.w59 & s.w99;
        s.w95 = s.w74 ^ s.w95;
        s.w97 = s.w95 ^ s.w97;
        s.w17 = s.w99 ^ s.w17;
        s.w95 = s.w17 & ~s.w87;
        s.w95 = s.w99 ^ s.w95;
        s.w17 = s.w17 & ~s.w87;
        s.w17 = s.w59 ^ s.w17;
        s.w99 = s.w91 ^ s.w57;
        s.w74 = s.w1 & s.w64;
        s.w63 = s.w74 ^ s.w63;
        s.w63 = s.w63 & ~s.w85;
        s.w74 = s.w54 & ~s.w64;
        s.w74 = s.w24 ^ s.w74;
        s.w63 = s.w74 ^ s.w63;
        s.w71 = s.w63 ^ s.w71;
        // w71 is folded with w35. w35 is never assigned in this method, so every read of it sees
        // the incoming word.
        s.w71 = s.w71 ^ s.w35;
        s.w64 = s.w1 & ~s.w64;
        s.w64 = s.w61 ^ s.w64;
        s.w61 = s.w54 & ~s.w64;
        s.w61 = s.w38 ^ s.w61;
        s.w15 = s.w61 ^ s.w15;
        s.w15 = s.w65 & ~s.w15;
        s.w64 = s.w54 & s.w64;
        s.w64 = s.w12 ^ s.w64;
        s.w73 = s.w64 ^ s.w73;
        s.w15 = s.w73 ^ s.w15;
        // w100 is updated, and the next two steps both store the same word w57 & w100, into w15
        // and w73.
        s.w100 = s.w15 ^ s.w100;
        s.w15 = s.w57 & s.w100;
        s.w73 = s.w57 & s.w100;
        s.w22 = s.w100 & ~s.w22;
        s.w69 = s.w82 ^ s.w69;
        s.w11 = s.w69 ^ s.w11;
        s.w80 = s.w82 ^ s.w80;
        s.w16 = s.w80 ^ s.w16;
        s.w33 = s.w16 ^ s.w33;
        s.w16 = s.w35 & ~s.w82;
        s.w16 = s.w32 ^ s.w16;
        s.w16 = s.w16 & ~s.w37;
        s.w16 = s.w77 ^ s.w16;
        s.w16 = s.w83 & ~s.w16;
        s.w16 = s.w33 ^ s.w16;
        s.w101 = s.w16 ^ s.w101;
        // The two steps leave w101 & ~w7. Example with w7=1010 and w101=0110: the OR gives 1110,
        // and clearing the w7 bits gives 0100.
        s.w16 = s.w7 | s.w101;
        s.w16 = s.w16 & ~s.w7;
        s.w33 = s.w102 | s.w16;
        s.w33 = s.w7 ^ s.w33;
        // w77, w32 and w80, like w33 just before them, all start as w102 | w16. They diverge only
        // through their own later XORs and masks.
        s.w77 = s.w102 | s.w16;
        s.w32 = s.w102 | s.w16;
        s.w80 = s.w102 | s.w16;
        s.w69 = s.w7 & ~s.w101;
        s.w69 = s.w69 & ~s.w102;
        s.w69 = s.w16 ^ s.w69;
        s.w69 = s.w103 & ~s.w69;
        s.w16 = s.w101 & s.w7;
        s.w64 = s.w7 & ~s.w16;
        s.w12 = s.w102 | s.w64;
        s.w12 = s.w16 ^ s.w12;
        s.w16 = s.w101 & ~s.w7;
        s.w77 = s.w16 ^ s.w77;
        s.w77 = s.w103 & ~s.w77;
        s.w61 = s.w16 & ~s.w102;
        s.w61 = s.w103 & ~s.w61;
        s.w16 = s.w16 & ~s.w102;
        s.w16 = s.w64 ^ s.w16;
        s.w77 = s.w16 ^ s.w77;
        s.w61 = s.w16 ^ s.w61;
        s.w16 = s.w103 & s.w101;
        s.w64 = s.w101 ^ s.w7;
        s.w32 = s.w64 ^ s.w32;
        s.w16 = s.w32 ^ s.w16;
        s.w32 = s.w103 & s.w64;
        s.w32 = s.w33 ^ s.w32;
        s.w32 = s.w32 & s.w104;
        s.w33 = s.w102 | s.w64;
        s.w33 = s.w101 ^ s.w33;
        s.w69 = s.w33 ^ s.w69;
        s.w32 = s.w69 ^ s.w32;
        s.w69 = s.w5 & ~s.w32;
        s.w32 = s.w32 & ~s.w5;
        s.w33 = s.w102 | s.w64;
        s.w33 = s.w7 ^ s.w33;
        s.w38 = s.w103 & ~s.w33;
        s.w38 = s.w80 ^ s.w38;
        s.w38 = s.w104 & s.w38;
        s.w38 = s.w77 ^ s.w38;
        s.w69 = s.w38 ^ s.w69;
        // w105 now acts as a per-bit selector. In each pair below, a step such as w95 = (w105 &
        // w95) ^ w39 yields w95^w39 where w105 is 1 and plain w39 where it is 0. Example with
        // w105=1100, w95=1010 and w39=0110: 1000 ^ 0110 = 1110.
        s.w105 = s.w69 ^ s.w105;
        s.w95 = s.w105 & s.w95;
        s.w95 = s.w39 ^ s.w95;
        s.w68 = s.w105 & s.w68;
        s.w68 = s.w10 ^ s.w68;
        s.w96 = s.w105 & ~s.w96;
        s.w96 = s.w19 ^ s.w96;
        s.w13 = s.w105 & ~s.w13;
        s.w13 = s.w97 ^ s.w13;
        s.w26 = s.w105 & ~s.w26;
        s.w26 = s.w58 ^ s.w26;
        s.w94 = s.w105 & s.w94;
        s.w94 = s.w30 ^ s.w94;
        s.w93 = s.w105 & ~s.w93;
        s.w93 = s.w23 ^ s.w93;
        s.w17 = s.w105 & s.w17;
        s.w17 = s.w9 ^ s.w17;
        s.w32 = s.w38 ^ s.w32;
        s.w106 = s.w32 ^ s.w106;
        s.w33 = s.w103 & ~s.w33;
        s.w33 = s.w7 ^ s.w33;
        s.w33 = s.w104 & ~s.w33;
        s.w33 = s.w16 ^ s.w33;
        s.w64 = s.w103 & s.w64;
        s.w64 = s.w12 ^ s.w64;
        s.w64 = s.w104 & s.w64;
        s.w64 = s.w61 ^ s.w64;
        s.w61 = s.w5 & ~s.w64;
        s.w61 = s.w33 ^ s.w61;
        // w107 is updated. The next two steps form w46 | w107, since the XOR adds only bits
        // outside w46. Example with w107=1100 and w46=1010: 0100 ^ 1010 = 1110.
        s.w107 = s.w61 ^ s.w107;
        s.w61 = s.w107 & ~s.w46;
        s.w61 = s.w46 ^ s.w61;
        s.w12 = s.w107 & s.w46;
        s.w16 = s.w107 & s.w46;
        // The result here is w46 & ~w107. The w46 bits that w107 also has are cancelled by the
        // XOR: with w107=1100 and w46=1010, 1010 ^ 1000 = 0010.
        s.w16 = s.w46 ^ s.w16;
        s.w32 = s.w16 & ~s.w89;
        s.w32 = s.w12 ^ s.w32;
        s.w16 = s.w16 & ~s.w89;
        s.w12 = s.w107 & ~s.w46;
        s.w64 = s.w64 & ~s.w5;
        s.w64 = s.w33 ^ s.w64;
        // w83 is never assigned in this method, so the incoming word is folded in. The resulting
        // w64 and w53 then drive the following group of masks.
        s.w64 = s.w64 ^ s.w83;
        s.w33 = s.w64 & ~s.w53;
        s.w38 = s.w33 | s.w53;
        s.w9 = s.w64 | s.w53;
        s.w23 = s.w88 | s.w9;
        s.w30 = s.w88 | s.w9;
        s.w58 = s.w64 ^ s.w53;
        s.w97 = s.w53 & s.w64;
        s.w19 = s.w53 & ~s.w64;
        s.w30 = s.w19 ^ s.w30;
        s.w10 = s.w53 & ~s.w19;
        s.w39 = s.w35 & s.w82;
        s.w39 = s.w79 ^ s.w39;
        s.w108 = s.w39 ^ s.w108;
        s.w108 = s.w108 & ~s.w37;
        s.w108 = s.w11 ^ s.w108;
        s.w108 = s.w83 & s.w108;
        s.w108 = s.w81 ^ s.w108;
        // w109 is updated. Many steps after this use the shape x = w109 & ~x, then XOR in a
        // partner, so an input field is read once and immediately replaced.
        s.w109 = s.w108 ^ s.w109;
        s.w108 = s.w110 ^ s.w109;
        s.w81 = s.w102 | s.w109;
        s.w11 = s.w109 & ~s.w111;
        s.w11 = s.w112 ^ s.w11;
        s.w11 = s.w113 | s.w11;
        s.w39 = s.w114 & ~s.w109;
        s.w39 = s.w115 ^ s.w39;
        s.w39 = s.w113 | s.w39;
        s.w116 = s.w109 & ~s.w116;
        s.w116 = s.w117 ^ s.w116;
        s.w11 = s.w116 ^ s.w11;
        s.w116 = s.w109 & s.w118;
        s.w116 = s.w119 ^ s.w116;
        s.w116 = s.w113 | s.w116;
        s.w116 = s.w108 ^ s.w116;
        s.w112 = s.w109 & ~s.w112;
        s.w112 = s.w111 ^ s.w112;
        s.w112 = s.w113 | s.w112;
        s.w111 = s.w109 & s.w114;
        s.w111 = s.w114 ^ s.w111;
        s.w108 = s.w111 & ~s.w113;
        s.w108 = s.w111 ^ s.w108;
        s.w108 = s.w108 | s.w47;
        s.w111 = s.w109 & ~s.w42;
        s.w119 = s.w41 & s.w111;
        s.w117 = s.w111 ^ s.w41;
        s.w117 = s.w117 & s.w102;
        s.w117 = s.w117 & ~s.w115;
        s.w79 = s.w111 & s.w102;
        s.w120 = s.w109 & ~s.w120;
        s.w120 = s.w121 ^ s.w120;
        s.w122 = s.w120 ^ s.w122;
        s.w108 = s.w122 ^ s.w108;
        // w123 is updated, and w108 is reused as scratch holding w46 ^ w123. Its previous value
        // has just been consumed.
        s.w123 = s.w108 ^ s.w123;
        s.w108 = s.w46 ^ s.w123;
        s.w122 = s.w108 ^ s.w107;
        s.w122 = s.w122 | s.w89;
        s.w120 = s.w107 & ~s.w108;
        s.w121 = s.w107 & ~s.w108;
        s.w121 = s.w108 ^ s.w121;
        s.w121 = s.w121 | s.w89;
        s.w69 = s.w123 & ~s.w46;
        s.w12 = s.w69 ^ s.w12;
        s.w12 = s.w89 & s.w12;
        s.w12 = s.w61 ^ s.w12;
        s.w77 = s.w123 & ~s.w69;
        s.w77 = s.w107 & ~s.w77;
        s.w77 = s.w69 ^ s.w77;
        s.w77 = s.w77 | s.w89;
        s.w80 = s.w107 & s.w69;
        s.w80 = s.w80 & ~s.w89;
        s.w63 = s.w69 & ~s.w89;
        s.w63 = s.w107 ^ s.w63;
        s.w74 = s.w69 ^ s.w107;
        s.w24 = s.w74 | s.w89;
        s.w24 = s.w61 ^ s.w24;
        s.w61 = s.w107 & ~s.w69;
        s.w61 = s.w108 ^ s.w61;
        s.w108 = s.w61 | s.w89;
        s.w61 = s.w61 ^ s.w89;
        s.w124 = s.w46 & ~s.w123;
        s.w120 = s.w124 ^ s.w120;
        s.w16 = s.w120 ^ s.w16;
        s.w120 = s.w123 | s.w124;
        s.w125 = s.w107 & s.w120;
        s.w125 = s.w124 ^ s.w125;
        s.w126 = s.w89 & s.w120;
        s.w126 = s.w74 ^ s.w126;
        s.w74 = s.w107 & s.w120;
        s.w74 = s.w69 ^ s.w74;
        s.w74 = s.w74 ^ s.w89;
        s.w127 = s.w107 & s.w120;
        s.w127 = s.w123 ^ s.w127;
        s.w127 = s.w127 | s.w89;
        s.w124 = s.w107 & s.w124;
        s.w124 = s.w69 ^ s.w124;
        s.w127 = s.w124 ^ s.w127;
        s.w124 = s.w107 & s.w123;
        s.w77 = s.w124 ^ s.w77;
        s.w124 = s.w107 & s.w123;
        s.w69 = s.w46 & s.w123;
        s.w124 = s.w69 ^ s.w124;
        s.w121 = s.w124 ^ s.w121;
        s.w69 = s.w69 ^ s.w107;
        s.w108 = s.w69 ^ s.w108;
        s.w69 = s.w123 | s.w46;
        s.w69 = s.w107 & ~s.w69;
        s.w69 = s.w120 ^ s.w69;
        s.w69 = s.w69 & ~s.w89;
        s.w69 = s.w125 ^ s.w69;
        s.w128 = s.w109 & ~s.w128;
        s.w128 = s.w129 ^ s.w128;
        s.w128 = s.w128 & ~s.w113;
        s.w129 = s.w42 ^ s.w109;
        s.w79 = s.w129 ^ s.w79;
        s.w79 = s.w115 | s.w79;
        s.w125 = s.w41 & s.w109;
        s.w120 = s.w42 & s.w109;
        s.w125 = s.w120 ^ s.w125;
        s.w125 = s.w102 | s.w125;
        s.w124 = s.w41 & ~s.w120;
        s.w124 = s.w120 ^ s.w124;
        s.w124 = s.w124 & ~s.w115;
        s.w130 = s.w41 & ~s.w120;
        s.w130 = s.w111 ^ s.w130;
        s.w130 = s.w130 & ~s.w102;
        s.w131 = s.w41 & ~s.w120;
        s.w131 = s.w109 ^ s.w131;
        s.w130 = s.w131 ^ s.w130;
        s.w117 = s.w130 ^ s.w117;
        s.w117 = s.w103 | s.w117;
        s.w130 = s.w41 & s.w120;
        s.w130 = s.w111 ^ s.w130;
        s.w130 = s.w130 & ~s.w102;
        s.w131 = s.w109 & ~s.w120;
        s.w131 = s.w41 & ~s.w131;
        s.w132 = s.w41 & s.w120;
        s.w132 = s.w102 | s.w132;
        s.w132 = s.w129 ^ s.w132;
        s.w124 = s.w132 ^ s.w124;
        s.w117 = s.w124 ^ s.w117;
        // w133 is updated and then gates many earlier candidates in turn, usually as (w133 & x) ^
        // y or (w133 & ~x) ^ y.
        s.w133 = s.w117 ^ s.w133;
        s.w38 = s.w133 & s.w38;
        s.w38 = s.w19 ^ s.w38;
        s.w38 = s.w88 | s.w38;
        s.w117 = s.w133 & ~s.w19;
        s.w117 = s.w19 ^ s.w117;
        s.w124 = s.w88 | s.w117;
        s.w132 = s.w133 & ~s.w19;
        s.w129 = s.w133 & s.w19;
        s.w129 = s.w53 ^ s.w129;
        s.w77 = s.w133 & s.w77;
        s.w77 = s.w108 ^ s.w77;
        s.w108 = s.w133 & s.w64;
        s.w108 = s.w58 ^ s.w108;
        s.w134 = s.w88 | s.w108;
        s.w135 = s.w88 | s.w108;
        s.w136 = s.w133 & s.w58;
        s.w23 = s.w136 ^ s.w23;
        s.w136 = s.w133 & s.w33;
        s.w137 = s.w133 & s.w64;
        s.w137 = s.w137 & ~s.w88;
        s.w137 = s.w129 ^ s.w137;
        s.w122 = s.w133 & ~s.w122;
        s.w122 = s.w63 ^ s.w122;
        s.w122 = s.w56 & s.w122;
        s.w33 = s.w33 ^ s.w133;
        s.w33 = s.w88 | s.w33;
        s.w33 = s.w117 ^ s.w33;
        s.w117 = s.w133 & s.w19;
        s.w117 = s.w19 ^ s.w117;
        s.w117 = s.w117 & ~s.w88;
        s.w63 = s.w88 & ~s.w133;
        s.w19 = s.w133 & s.w19;
        s.w19 = s.w64 ^ s.w19;
        s.w19 = s.w88 | s.w19;
        s.w129 = s.w133 & ~s.w64;
        s.w129 = s.w53 ^ s.w129;
        s.w138 = s.w129 & s.w88;
        s.w138 = s.w108 ^ s.w138;
        s.w135 = s.w129 ^ s.w135;
        s.w97 = s.w133 & s.w97;
        s.w97 = s.w9 ^ s.w97;
        s.w134 = s.w97 ^ s.w134;
        s.w97 = s.w133 & ~s.w53;
        s.w97 = s.w64 ^ s.w97;
        s.w19 = s.w97 ^ s.w19;
        s.w127 = s.w133 & ~s.w127;
        s.w127 = s.w69 ^ s.w127;
        s.w97 = s.w133 & ~s.w64;
        s.w97 = s.w9 ^ s.w97;
        s.w80 = s.w133 & ~s.w80;
        s.w80 = s.w61 ^ s.w80;
        s.w122 = s.w80 ^ s.w122;
        s.w118 = s.w122 ^ s.w118;
        s.w122 = s.w133 & ~s.w58;
        s.w122 = s.w10 ^ s.w122;
        s.w122 = s.w88 | s.w122;
        s.w122 = s.w97 ^ s.w122;
        s.w97 = s.w133 & s.w64;
        s.w97 = s.w64 ^ s.w97;
        s.w124 = s.w97 ^ s.w124;
        s.w74 = s.w74 | s.w133;
        s.w74 = s.w69 ^ s.w74;
        s.w121 = s.w133 & ~s.w121;
        s.w121 = s.w12 ^ s.w121;
        s.w121 = s.w121 & s.w56;
        s.w121 = s.w77 ^ s.w121;
        s.w85 = s.w121 ^ s.w85;
        s.w16 = s.w133 & s.w16;
        s.w16 = s.w32 ^ s.w16;
        s.w16 = s.w56 & ~s.w16;
        s.w16 = s.w127 ^ s.w16;
        s.w16 = s.w16 ^ s.w139;
        // The folded w16 is stored together with its bitwise complement in w127, so every bit of
        // w127 is the opposite of w16. w74 receives the same treatment from w24 further down.
        s.w127 = ~s.w16;
        s.w24 = s.w133 & ~s.w24;
        s.w24 = s.w126 ^ s.w24;
        s.w24 = s.w56 & ~s.w24;
        s.w24 = s.w74 ^ s.w24;
        s.w24 = s.w24 ^ s.w102;
        s.w74 = ~s.w24;
        s.w58 = s.w58 ^ s.w133;
        s.w38 = s.w58 ^ s.w38;
        s.w140 = s.w109 & s.w140;
        s.w140 = s.w115 ^ s.w140;
        s.w112 = s.w140 ^ s.w112;
        s.w112 = s.w47 | s.w112;
        s.w140 = s.w41 & s.w109;
        s.w140 = s.w109 ^ s.w140;
        s.w140 = s.w140 & ~s.w102;
        s.w140 = s.w42 ^ s.w140;
        s.w140 = s.w115 | s.w140;
        s.w58 = s.w41 & ~s.w109;
        s.w58 = s.w58 & ~s.w102;
        s.w110 = s.w109 & ~s.w110;
        s.w110 = s.w141 ^ s.w110;
        s.w39 = s.w110 ^ s.w39;
        s.w112 = s.w39 ^ s.w112;
        // w37 is reassigned here. All earlier reads of w37, in the mask steps well above, used its
        // incoming value, and everything from here on uses the new one, so moving statements
        // across this line changes the results.
        s.w37 = s.w112 ^ s.w37;
        s.w112 = s.w37 & ~s.w71;
        s.w39 = s.w37 & ~s.w71;
        s.w142 = s.w109 & ~s.w142;
        s.w142 = s.w114 ^ s.w142;
        s.w142 = s.w142 & ~s.w113;
        s.w143 = s.w109 & ~s.w143;
        s.w143 = s.w144 ^ s.w143;
        s.w128 = s.w143 ^ s.w128;
        s.w128 = s.w128 & ~s.w47;
        s.w128 = s.w11 ^ s.w128;
        // w145 is updated and selects, bit by bit, between pairs of candidates prepared above.
        // This produces new w5, w17, w146 and w86; the complements of the first three are also
        // kept in w13, w26 and w95.
        s.w145 = s.w128 ^ s.w145;
        s.w13 = s.w145 & ~s.w13;
        s.w13 = s.w93 ^ s.w13;
        s.w5 = s.w13 ^ s.w5;
        s.w13 = ~s.w5;
        s.w17 = s.w145 & s.w17;
        s.w17 = s.w26 ^ s.w17;
        s.w17 = s.w17 ^ s.w115;
        s.w26 = ~s.w17;
        s.w95 = s.w145 & ~s.w95;
        s.w95 = s.w94 ^ s.w95;
        s.w146 = s.w95 ^ s.w146;
        s.w95 = ~s.w146;
        s.w96 = s.w145 & s.w96;
        s.w96 = s.w68 ^ s.w96;
        s.w86 = s.w96 ^ s.w86;
        // w96 is first scratch as w109 ^ w41 folded into w125, and then is reassigned as w42 |
        // w109, which the following masks read.
        s.w96 = s.w109 ^ s.w41;
        s.w125 = s.w96 ^ s.w125;
        s.w96 = s.w42 | s.w109;
        s.w68 = s.w41 & ~s.w96;
        s.w68 = s.w120 ^ s.w68;
        s.w120 = s.w41 & s.w96;
        s.w120 = s.w96 ^ s.w120;
        s.w120 = s.w102 | s.w120;
        s.w120 = s.w68 ^ s.w120;
        s.w119 = s.w96 ^ s.w119;
        s.w119 = s.w119 & ~s.w115;
        s.w119 = s.w120 ^ s.w119;
        s.w120 = s.w41 & ~s.w96;
        s.w120 = s.w42 ^ s.w120;
        s.w120 = s.w120 & ~s.w102;
        s.w120 = s.w18 ^ s.w120;
        s.w79 = s.w120 ^ s.w79;
        s.w120 = s.w41 & ~s.w96;
        s.w120 = s.w111 ^ s.w120;
        s.w120 = s.w120 & s.w102;
        s.w120 = s.w42 ^ s.w120;
        s.w140 = s.w120 ^ s.w140;
        s.w140 = s.w140 | s.w103;
        s.w140 = s.w119 ^ s.w140;
        // Second update of w27. The running XOR value set near the start is replaced, and the
        // gates below combine the new w27 with w28, w37, w40 and w71.
        s.w27 = s.w140 ^ s.w27;
        s.w140 = s.w27 & ~s.w40;
        s.w119 = s.w27 & ~s.w71;
        // The result is w27 & w71: w119 holds w27 & ~w71, and removing those bits from w27 leaves
        // only the bits shared with w71.
        s.w120 = s.w27 & ~s.w119;
        s.w120 = s.w37 & ~s.w120;
        s.w39 = s.w119 ^ s.w39;
        s.w111 = s.w119 ^ s.w37;
        s.w18 = s.w37 & s.w119;
        s.w68 = s.w37 & s.w119;
        s.w94 = s.w27 & ~s.w40;
        s.w94 = s.w28 ^ s.w94;
        s.w93 = s.w27 & ~s.w28;
        s.w128 = s.w27 ^ s.w28;
        // w11 and w144 both equal w40 | w128, and w143 and w114 both equal w128 & ~w40, with w128
        // just set to w27 ^ w28.
        s.w11 = s.w40 | s.w128;
        s.w143 = s.w128 & ~s.w40;
        s.w144 = s.w40 | s.w128;
        s.w114 = s.w128 & ~s.w40;
        s.w110 = s.w37 & s.w27;
        s.w126 = s.w37 & ~s.w27;
        s.w32 = s.w40 | s.w27;
        s.w32 = s.w128 ^ s.w32;
        s.w128 = s.w28 | s.w27;
        // Reads w128 while it still holds w28 | w27. The following step then changes w128 to w27 &
        // ~w28, so swapping these two lines would change w121.
        s.w121 = s.w40 | s.w128;
        s.w128 = s.w128 & ~s.w28;
        s.w77 = s.w40 | s.w128;
        s.w121 = s.w128 ^ s.w121;
        s.w128 = s.w37 & s.w27;
        s.w12 = s.w37 & ~s.w27;
        s.w69 = s.w71 | s.w27;
        s.w97 = s.w69 ^ s.w37;
        s.w10 = s.w37 & ~s.w69;
        s.w10 = s.w71 ^ s.w10;
        s.w80 = s.w37 & ~s.w69;
        s.w112 = s.w69 ^ s.w112;
        s.w112 = s.w64 & ~s.w112;
        s.w69 = s.w37 & ~s.w27;
        s.w69 = s.w119 ^ s.w69;
        s.w61 = s.w27 & s.w28;
        // Removing w27 & w28 from w28 leaves w28 & ~w27. The next step then reuses this value for
        // w11, w114 and w129.
        s.w9 = s.w28 & ~s.w61;
        s.w11 = s.w9 ^ s.w11;
        s.w114 = s.w9 ^ s.w114;
        s.w129 = s.w40 | s.w9;
        // The XOR leaves w40 & ~w9. Example with w9=1100 and w40=1010: the OR gives 1110, and the
        // XOR gives 0010.
        s.w129 = s.w9 ^ s.w129;
        s.w3 = s.w61 ^ s.w3;
        s.w61 = s.w71 & ~s.w27;
        s.w9 = s.w37 & ~s.w61;
        s.w120 = s.w61 ^ s.w120;
        s.w128 = s.w61 ^ s.w128;
        s.w68 = s.w61 ^ s.w68;
        s.w108 = s.w61 | s.w27;
        s.w18 = s.w108 ^ s.w18;
        s.w9 = s.w108 ^ s.w9;
        s.w9 = s.w64 & s.w9;
        s.w108 = s.w37 & ~s.w61;
        s.w108 = s.w61 ^ s.w108;
        s.w147 = s.w37 & s.w61;
        s.w147 = s.w119 ^ s.w147;
        s.w12 = s.w61 ^ s.w12;
        s.w148 = s.w61 ^ s.w37;
        s.w149 = s.w37 & s.w27;
        s.w149 = s.w71 ^ s.w149;
        s.w150 = s.w71 ^ s.w27;
        s.w151 = s.w37 & s.w150;
        s.w151 = s.w71 ^ s.w151;
        s.w152 = s.w150 ^ s.w37;
        s.w126 = s.w150 ^ s.w126;
        s.w150 = s.w28 & ~s.w27;
        s.w140 = s.w150 ^ s.w140;
        s.w153 = s.w27 ^ s.w40;
        // w96 still holds w42 | w109, so clearing the w109 bits leaves w42 & ~w109. Then w102 is
        // overwritten. Its earlier reads used the incoming value; from here it is scratch leading
        // into w154.
        s.w96 = s.w96 & ~s.w109;
        s.w102 = s.w102 | s.w96;
        s.w102 = s.w131 ^ s.w102;
        s.w102 = s.w102 & ~s.w115;
        s.w131 = s.w41 & ~s.w109;
        s.w131 = s.w109 ^ s.w131;
        s.w130 = s.w131 ^ s.w130;
        s.w102 = s.w130 ^ s.w102;
        s.w102 = s.w102 & ~s.w103;
        s.w102 = s.w79 ^ s.w102;
        // w154 is updated. Right after, w102, w131, w156 and w157 all start as w87 & ~w154, and
        // w130 and w155 both equal w154 | w87.
        s.w154 = s.w102 ^ s.w154;
        s.w102 = s.w87 & ~s.w154;
        s.w79 = s.w87 ^ s.w154;
        s.w130 = s.w154 | s.w87;
        s.w131 = s.w87 & ~s.w154;
        s.w155 = s.w154 | s.w87;
        s.w156 = s.w87 & ~s.w154;
        s.w157 = s.w87 & ~s.w154;
        // Here w157 becomes w87 & w154, because the bits outside w154 are cancelled. It is then
        // narrowed by w123 and cleared from w89.
        s.w157 = s.w87 ^ s.w157;
        s.w157 = s.w157 & s.w123;
        s.w157 = s.w89 & ~s.w157;
        s.w158 = s.w109 & ~s.w158;
        s.w158 = s.w141 ^ s.w158;
        s.w142 = s.w158 ^ s.w142;
        s.w142 = s.w142 | s.w47;
        s.w142 = s.w116 ^ s.w142;
        // w31 is reassigned here. Its earlier reads used the incoming word, and the remaining
        // gates use the new one.
        s.w31 = s.w142 ^ s.w31;
        s.w142 = s.w20 & ~s.w31;
        s.w142 = s.w29 ^ s.w142;
        s.w142 = s.w100 | s.w142;
        s.w116 = s.w51 & ~s.w31;
        // w51 ^ (w51 & ~w31) reduces to w51 & w31.
        s.w116 = s.w51 ^ s.w116;
        s.w158 = s.w116 & ~s.w100;
        s.w93 = s.w93 & s.w31;
        s.w93 = s.w129 ^ s.w93;
        s.w93 = s.w29 & s.w93;
        s.w141 = s.w31 | s.w20;
        s.w141 = s.w57 ^ s.w141;
        s.w141 = s.w100 & ~s.w141;
        s.w143 = s.w31 & ~s.w143;
        s.w143 = s.w121 ^ s.w143;
        s.w121 = s.w25 & ~s.w31;
        s.w159 = s.w31 | s.w29;
        // This reduces to w31 & ~w29: with w31=1100 and w29=1010, the OR gives 1110 and the XOR
        // gives 0100.
        s.w159 = s.w29 ^ s.w159;
        s.w158 = s.w159 ^ s.w158;
        s.w15 = s.w159 ^ s.w15;
        s.w15 = s.w106 & ~s.w15;
        s.w15 = s.w158 ^ s.w15;
        s.w159 = s.w159 & ~s.w100;
        s.w158 = s.w31 | s.w57;
        s.w160 = s.w100 & ~s.w158;
        s.w160 = s.w25 ^ s.w160;
        s.w160 = s.w106 & s.w160;
        s.w161 = s.w100 & ~s.w158;
        s.w161 = s.w121 ^ s.w161;
        s.w160 = s.w161 ^ s.w160;
        s.w158 = s.w100 & ~s.w158;
        s.w158 = s.w29 ^ s.w158;
        s.w158 = s.w106 & ~s.w158;
        s.w55 = s.w31 | s.w55;
        s.w55 = s.w20 ^ s.w55;
        s.w22 = s.w55 ^ s.w22;
        s.w158 = s.w22 ^ s.w158;
        s.w22 = s.w67 ^ s.w31;
        s.w159 = s.w22 ^ s.w159;
        s.w11 = s.w11 & ~s.w31;
        s.w11 = s.w129 ^ s.w11;
        s.w11 = s.w29 & ~s.w11;
        s.w129 = s.w70 & ~s.w31;
        s.w129 = s.w51 ^ s.w129;
        s.w73 = s.w129 ^ s.w73;
        s.w73 = s.w106 & s.w73;
        s.w142 = s.w129 ^ s.w142;
        s.w70 = s.w70 & ~s.w31;
        s.w70 = s.w100 & ~s.w70;
        s.w70 = s.w22 ^ s.w70;
        s.w94 = s.w31 & s.w94;
        s.w94 = s.w153 ^ s.w94;
        s.w153 = s.w100 | s.w31;
        s.w73 = s.w153 ^ s.w73;
        s.w144 = s.w31 | s.w144;
        s.w144 = s.w150 ^ s.w144;
        s.w144 = s.w29 & s.w144;
        s.w144 = s.w94 ^ s.w144;
        s.w150 = s.w31 & s.w150;
        s.w150 = s.w77 ^ s.w150;
        s.w150 = s.w29 & ~s.w150;
        s.w150 = s.w143 ^ s.w150;
        s.w143 = s.w51 & ~s.w31;
        s.w143 = s.w67 ^ s.w143;
        s.w143 = s.w143 & ~s.w100;
        s.w143 = s.w116 ^ s.w143;
        s.w143 = s.w106 & ~s.w143;
        s.w140 = s.w31 & s.w140;
        s.w140 = s.w32 ^ s.w140;
        s.w11 = s.w140 ^ s.w11;
        s.w114 = s.w31 & ~s.w114;
        s.w114 = s.w3 ^ s.w114;
        s.w93 = s.w114 ^ s.w93;
        s.w114 = s.w20 & ~s.w31;
        s.w114 = s.w25 ^ s.w114;
        s.w114 = s.w114 & ~s.w100;
        s.w114 = s.w22 ^ s.w114;
        s.w143 = s.w114 ^ s.w143;
        s.w67 = s.w31 | s.w67;
        s.w67 = s.w20 ^ s.w67;
        s.w141 = s.w67 ^ s.w141;
        s.w141 = s.w106 & ~s.w141;
        s.w141 = s.w159 ^ s.w141;
        s.w159 = s.w57 & ~s.w31;
        // This gives w57 & w31, since the XOR cancels the w57 bits outside w31.
        s.w159 = s.w57 ^ s.w159;
        s.w159 = s.w159 & ~s.w100;
        s.w159 = s.w31 ^ s.w159;
        s.w159 = s.w106 & s.w159;
        s.w159 = s.w142 ^ s.w159;
        s.w51 = s.w51 & ~s.w31;
        s.w51 = s.w51 & s.w100;
        s.w51 = s.w106 & ~s.w51;
        s.w51 = s.w70 ^ s.w51;
        // w70 is rebuilt as w41 & w42 & ~w109, after its previous value was last read in the fold
        // into w51 just above.
        s.w70 = s.w42 & ~s.w109;
        s.w70 = s.w41 & s.w70;
        s.w81 = s.w70 ^ s.w81;
        s.w81 = s.w115 | s.w81;
        s.w81 = s.w96 ^ s.w81;
        s.w81 = s.w81 & ~s.w103;
        s.w58 = s.w70 ^ s.w58;
        s.w58 = s.w115 | s.w58;
        s.w58 = s.w125 ^ s.w58;
        s.w81 = s.w58 ^ s.w81;
        // The combined w81 is folded into w162.
        s.w162 = s.w81 ^ s.w162;
        // The last step writes w82 = w35 & ~w82. Nothing after it in this method reads w82, so
        // this value stays in the shared state once apply returns.
        s.w82 = s.w35 & ~s.w82;
    }
}
