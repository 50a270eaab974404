/*
 * Runs one fixed, branch-free sequence of bitwise AND, OR, XOR and NOT steps over the numbered
 * words of a BitsliceState, so each bit position of those words is computed on its own,
 * independent of its neighbours. BitsliceTransform keeps only the state given to its constructor,
 * and apply ignores both byte arrays while it reads and rewrites that state in place. Some
 * words are only read, some are XORed with a finished value so that the value leaves through them,
 * and the rest are scratch that is rewritten before it is read. Several words feed their incoming
 * contents into the XORs, so the result of each call depends on what earlier calls, or any other
 * holder of the same object, left in the state.
 */
package com.google.android.gms.bitmix;

final class BitsliceTransform implements BlockProcessor {
    /**
     * The only data the transform touches. It is final and set once, so every call works on the
     * same object and all results build up there.
     */
    final BitsliceState state;

    /**
     * Stores the reference as given, with no check. A null state would only show up as a failure
     * at the first field access inside apply.
     */
    BitsliceTransform(BitsliceState state) {
        this.state = state;
    }

    // Runs a fixed bitsliced boolean circuit over the shared state words; the byte arrays are not read or written.
    @Override
    public void apply(byte[] input, byte[] output) {
        // Reads this.state into a local once. The field is final, so the alias always names the
        // same object, and every write below lands in the shared state.
        BitsliceState state = this.state;
        state.s0 ^= state.s1;
        state.s0 = state.s2 & ~state.s0;
        state.s0 ^= state.s3;
        state.s4 ^= state.s0;
        // This s0 is left alone until it is XORed with s15 much further down. No step in between
        // may reuse s0 as scratch.
        state.s0 = state.s5 | state.s4;
        state.s3 = state.s6 | state.s4;
        // s1 = s6 & s4 is read by the next line and again when s3 is rebuilt a few lines down,
        // before s1 is overwritten with s5 & s4. Moving that overwrite higher would change both
        // reads.
        state.s1 = state.s6 & state.s4;
        state.s8 = state.s1 & state.s7;
        state.s9 = state.s4 ^ state.s6;
        state.s10 = state.s7 & (~state.s9);
        state.s10 ^= state.s3;
        state.s11 = state.s9 & state.s7;
        state.s11 ^= state.s9;
        // s12 starts from the same s7 & ~s9 that s10 started from, because s7 and s9 have not
        // changed since. Only s10 was then XORed with s3, so s12 keeps the unmixed value for its
        // use after s122 is updated.
        state.s12 = state.s7 & (~state.s9);
        state.s13 = state.s7 ^ state.s9;
        state.s14 = state.s7 & (~state.s4);
        state.s15 = state.s4 & state.s7;
        state.s15 ^= state.s3;
        state.s3 = state.s4 & state.s7;
        state.s3 ^= state.s1;
        state.s1 = state.s5 & state.s4;
        // s16 = s6 & ~s4, so s18 = s16 | s4 reduces to s6 | s4. For example, with s6=1 and s4=0,
        // both s16 and s18 are 1.
        state.s16 = state.s6 & (~state.s4);
        state.s17 = state.s7 & (~state.s16);
        state.s18 = state.s16 | state.s4;
        state.s19 = state.s18 & state.s7;
        state.s19 ^= state.s16;
        // s20 is XORed, not assigned, so its incoming contents are mixed with s6 | s4 here and
        // carried into the later steps that read s20.
        state.s20 ^= state.s18;
        state.s18 &= state.s7;
        state.s18 ^= state.s9;
        state.s16 = state.s7 & (~state.s16);
        state.s9 = state.s4 & state.s7;
        state.s9 ^= state.s6;
        state.s21 = state.s7 & (~state.s4);
        // s22 = ~s6 & s4, so s23 = s4 & ~s22 reduces to s4 & s6. With s4=1 and s6=1, s22 is 0 and
        // s23 is 1.
        state.s22 = (~state.s6) & state.s4;
        state.s23 = state.s4 & (~state.s22);
        state.s17 ^= state.s23;
        state.s24 ^= state.s23;
        state.s23 = state.s7 & (~state.s22);
        state.s23 ^= state.s22;
        state.s21 ^= state.s22;
        state.s25 = state.s7 & (~state.s22);
        state.s25 ^= state.s4;
        state.s26 = state.s7 ^ state.s22;
        // s28 is read here with its entry value. It is only updated far below, and from that point
        // its new value drives a large block of selections.
        state.s27 ^= state.s28;
        state.s29 = state.s27 & state.s30;
        state.s29 ^= state.s31;
        // The shape x = m & ~x, then x ^= y, recurs throughout. Per bit, where the mask m is 0 the
        // result is just y, and where m is 1 it is y flipped if x was 0. Here m is s32, still
        // holding its entry value.
        state.s29 = state.s32 & ~state.s29;
        state.s29 ^= state.s33;
        state.s34 ^= state.s29;
        state.s35 ^= state.s34;
        state.s36 ^= state.s27;
        state.s36 = state.s32 & ~state.s36;
        state.s36 ^= state.s37;
        // s38 is used here as a clearing mask with its entry value. It is updated far below, and
        // only the later steps see that update.
        state.s36 &= ~state.s38;
        state.s39 ^= state.s27;
        state.s40 ^= state.s39;
        state.s36 ^= state.s40;
        // s41 takes its update here, before any read of it. Every later use of s41 as a mask
        // therefore sees this XORed value.
        state.s41 ^= state.s36;
        // s43 is used here with its entry value. Its update comes midway through the method, and
        // only the steps after that point read the new word.
        state.s42 &= ~state.s43;
        state.s44 ^= state.s42;
        state.s45 ^= state.s44;
        state.s45 = state.s46 & ~state.s45;
        state.s45 ^= state.s47;
        // s48 is updated here and again near the end. The steps up to the s80 line read this first
        // update, and the steps after the second update read the newer one.
        state.s48 ^= state.s45;
        state.s45 = state.s49 ^ state.s48;
        // From here, each input word is combined with s48 and then masked by s53. s53 still holds
        // its entry value, because s53 is only updated near the end.
        state.s50 = state.s48 & ~state.s50;
        state.s51 &= state.s48;
        state.s51 ^= state.s52;
        state.s51 = state.s53 & ~state.s51;
        state.s52 = state.s48 & ~state.s54;
        state.s52 ^= state.s55;
        state.s52 &= state.s53;
        state.s55 = state.s48 & state.s56;
        state.s55 ^= state.s57;
        state.s58 &= state.s48;
        state.s58 &= state.s53;
        state.s58 ^= state.s50;
        // s59 is used with its entry value in the ORs and clears up to the s76 line. It is updated
        // midway, and the uses near the end see the new word, so where that update sits decides
        // which uses see which value.
        state.s58 |= state.s59;
        state.s60 &= state.s48;
        state.s60 ^= state.s61;
        state.s62 &= state.s48;
        state.s62 = state.s53 & ~state.s62;
        state.s63 = state.s48 & ~state.s63;
        state.s63 ^= state.s49;
        state.s63 = state.s53 & ~state.s63;
        state.s63 ^= state.s60;
        state.s63 |= state.s59;
        state.s64 = state.s48 & ~state.s64;
        state.s64 ^= state.s65;
        state.s51 ^= state.s64;
        state.s63 ^= state.s51;
        state.s66 ^= state.s63;
        // s1 becomes s66 & ~(s5 & s4) and is held until it is XORed with s0 much later. For a bit
        // with s66=1, s5=1 and s4=1, the bit is 0.
        state.s1 = state.s66 & ~state.s1;
        // These lines split s66 and s35 into their bit combinations. s63 is s66 & ~s35, s65 is s66
        // & s35, s60 is s35 & ~s66, and s51 is their union. s64 = s51 & ~s35 reduces to the same
        // bits as s63; for example, s66=1 and s35=0 gives 1 in both.
        state.s63 = state.s66 & ~state.s35;
        state.s51 = state.s35 | state.s66;
        state.s64 = state.s51 & ~state.s35;
        state.s65 = state.s66 & state.s35;
        state.s60 = state.s35 & ~state.s66;
        state.s67 &= state.s48;
        state.s67 ^= state.s68;
        state.s52 ^= state.s67;
        state.s52 |= state.s59;
        state.s69 = state.s48 & ~state.s69;
        state.s69 ^= state.s70;
        state.s69 &= state.s53;
        state.s69 ^= state.s55;
        state.s52 ^= state.s69;
        state.s71 ^= state.s52;
        state.s24 = state.s71 & ~state.s24;
        state.s72 &= state.s48;
        state.s72 ^= state.s73;
        state.s72 &= state.s53;
        state.s72 ^= state.s45;
        state.s74 = state.s48 & ~state.s74;
        state.s74 ^= state.s75;
        state.s76 = state.s48 & ~state.s76;
        state.s76 ^= state.s77;
        state.s76 = state.s53 & ~state.s76;
        state.s76 ^= state.s74;
        state.s76 &= ~state.s59;
        state.s76 ^= state.s72;
        // s78 takes its only update here. Every later read of s78 sees this value.
        state.s78 ^= state.s76;
        state.s76 = state.s78 | state.s79;
        state.s80 &= ~state.s48;
        state.s80 ^= state.s61;
        state.s62 ^= state.s80;
        state.s58 ^= state.s62;
        state.s81 ^= state.s58;
        // s42 here still holds the value masked by ~s43 near the top. This chain feeds s85 and
        // then s86, the word that gates most of the steps that follow.
        state.s82 &= ~state.s42;
        state.s82 = state.s83 & ~state.s82;
        state.s82 ^= state.s84;
        state.s85 ^= state.s82;
        // s86 takes its first update here. Every s86 & and s86 | step until its second update
        // reads this value.
        state.s86 ^= state.s85;
        state.s85 = state.s86 & ~state.s87;
        state.s85 ^= state.s88;
        state.s82 = state.s85 & ~state.s89;
        state.s85 |= state.s89;
        state.s84 = state.s90 ^ state.s86;
        state.s58 = state.s84 & ~state.s89;
        state.s91 ^= state.s84;
        state.s62 = state.s92 ^ state.s86;
        state.s62 &= ~state.s89;
        state.s80 = state.s86 & state.s2;
        state.s80 ^= state.s88;
        state.s93 |= state.s86;
        state.s93 ^= state.s94;
        state.s95 |= state.s86;
        state.s95 ^= state.s96;
        state.s95 |= state.s97;
        state.s96 = state.s98 ^ state.s86;
        state.s99 ^= state.s96;
        // s96 is reused as scratch right after it is folded into s99. The XOR into s99 must
        // therefore stay above this reassignment.
        state.s96 = state.s86 & ~state.s2;
        state.s96 ^= state.s90;
        state.s100 |= state.s86;
        state.s100 ^= state.s101;
        state.s94 = state.s102 | state.s86;
        state.s94 |= state.s97;
        state.s61 = state.s86 & state.s88;
        state.s72 = state.s61 & ~state.s89;
        state.s74 = state.s86 & state.s103;
        state.s74 ^= state.s103;
        state.s58 ^= state.s74;
        state.s74 = state.s86 & ~state.s104;
        state.s74 ^= state.s88;
        state.s82 ^= state.s74;
        state.s82 |= state.s105;
        state.s106 &= state.s86;
        state.s106 ^= state.s107;
        state.s74 = state.s108 & ~state.s86;
        state.s74 ^= state.s109;
        state.s74 &= ~state.s97;
        state.s74 ^= state.s110;
        state.s74 = state.s111 & ~state.s74;
        state.s74 ^= state.s99;
        // s112 takes its update here and is only read afterwards, as a mask in the later blocks.
        state.s112 ^= state.s74;
        state.s74 = state.s86 & state.s103;
        state.s74 &= ~state.s89;
        state.s99 = state.s86 & ~state.s103;
        state.s99 ^= state.s88;
        state.s99 &= ~state.s89;
        state.s99 ^= state.s96;
        state.s99 &= ~state.s105;
        state.s99 ^= state.s80;
        // s113 is never written in this method. Like s97, and like s105 and s89 before their
        // updates, it acts as a per-bit gate: ORing with it forces bits to 1 where it is set, and
        // ANDing with its complement clears those bits.
        state.s99 |= state.s113;
        state.s80 = state.s86 & state.s107;
        state.s94 ^= state.s80;
        state.s94 &= state.s111;
        state.s80 = state.s86 & ~state.s2;
        state.s80 ^= state.s114;
        state.s96 = state.s89 | state.s80;
        state.s74 ^= state.s80;
        state.s115 |= state.s86;
        state.s115 ^= state.s116;
        state.s115 &= ~state.s97;
        state.s115 ^= state.s93;
        state.s93 = state.s86 & state.s2;
        state.s93 ^= state.s114;
        state.s62 ^= state.s93;
        state.s62 |= state.s105;
        state.s62 ^= state.s58;
        state.s62 |= state.s113;
        state.s58 = state.s86 & state.s90;
        state.s58 ^= state.s114;
        state.s117 &= state.s86;
        state.s117 ^= state.s118;
        state.s95 ^= state.s117;
        state.s117 = state.s86 & ~state.s114;
        state.s117 ^= state.s90;
        state.s119 ^= state.s117;
        state.s72 ^= state.s117;
        state.s72 &= ~state.s105;
        state.s98 |= state.s86;
        state.s98 ^= state.s118;
        state.s98 |= state.s97;
        state.s98 ^= state.s100;
        state.s98 &= state.s111;
        state.s98 ^= state.s95;
        state.s120 ^= state.s98;
        state.s98 = state.s86 & state.s103;
        state.s98 ^= state.s104;
        state.s104 = state.s89 & ~state.s98;
        state.s104 ^= state.s117;
        state.s104 &= ~state.s105;
        state.s104 ^= state.s74;
        state.s104 |= state.s113;
        state.s98 |= state.s89;
        state.s98 ^= state.s61;
        state.s98 |= state.s105;
        state.s98 ^= state.s119;
        state.s98 &= ~state.s113;
        state.s119 = state.s86 & ~state.s87;
        state.s119 |= state.s89;
        state.s119 ^= state.s58;
        state.s82 ^= state.s119;
        state.s99 ^= state.s82;
        // s121 takes its update. s79 and s6 are never written in this method, so the values built
        // on the next lines depend only on s121, s79 and s6.
        state.s121 ^= state.s99;
        state.s99 = state.s121 ^ state.s79;
        state.s82 = state.s99 & ~state.s6;
        state.s119 = state.s79 & ~state.s121;
        state.s58 = state.s119 & state.s6;
        state.s61 = state.s79 & ~state.s121;
        state.s74 = state.s79 & state.s121;
        // (s79 & s121) ^ s121 reduces to s121 & ~s79. With s121=1 and s79=0 it gives 1, and with
        // both set it gives 0.
        state.s74 ^= state.s121;
        state.s82 ^= state.s74;
        state.s82 = state.s41 & ~state.s82;
        state.s108 = state.s86 & ~state.s108;
        state.s108 ^= state.s107;
        state.s108 |= state.s97;
        state.s108 ^= state.s106;
        state.s108 = state.s111 & ~state.s108;
        state.s108 ^= state.s115;
        // s122 takes its update. It then picks, bit by bit, among the words prepared near the top
        // from s4, s6 and s7, with s71 and s41 masking the results.
        state.s122 ^= state.s108;
        state.s3 &= state.s122;
        state.s3 ^= state.s10;
        state.s3 = state.s71 & ~state.s3;
        state.s16 |= state.s122;
        state.s16 ^= state.s10;
        state.s24 ^= state.s16;
        state.s14 &= ~state.s122;
        state.s14 ^= state.s20;
        state.s14 &= state.s71;
        state.s16 = state.s17 & state.s122;
        state.s16 ^= state.s12;
        state.s3 ^= state.s16;
        state.s3 = state.s41 & ~state.s3;
        state.s3 ^= state.s24;
        state.s123 ^= state.s3;
        state.s3 = state.s122 & state.s20;
        state.s3 ^= state.s6;
        state.s26 = state.s122 & ~state.s26;
        state.s26 ^= state.s124;
        state.s26 = state.s71 & ~state.s26;
        state.s22 &= state.s122;
        state.s22 ^= state.s19;
        state.s22 = state.s71 & ~state.s22;
        state.s22 ^= state.s3;
        state.s3 = state.s21 & state.s122;
        state.s3 ^= state.s23;
        state.s3 &= state.s71;
        state.s23 = state.s122 | state.s6;
        state.s23 ^= state.s13;
        state.s19 = state.s122 & ~state.s13;
        state.s19 ^= state.s9;
        state.s19 &= state.s71;
        state.s19 ^= state.s23;
        state.s25 &= ~state.s122;
        state.s25 ^= state.s20;
        state.s17 = state.s122 & ~state.s17;
        state.s17 ^= state.s6;
        state.s26 ^= state.s17;
        state.s26 = state.s41 & ~state.s26;
        state.s26 ^= state.s19;
        state.s26 ^= state.s111;
        state.s15 = state.s122 & ~state.s15;
        state.s15 ^= state.s13;
        state.s14 ^= state.s15;
        state.s8 &= state.s122;
        state.s8 ^= state.s11;
        state.s3 ^= state.s8;
        state.s3 = state.s41 & ~state.s3;
        state.s3 ^= state.s22;
        // s125 is only XORed here and never read in this method, so this result leaves only
        // through the state.
        state.s125 ^= state.s3;
        state.s21 &= state.s122;
        state.s21 ^= state.s18;
        state.s21 = state.s71 & ~state.s21;
        state.s21 ^= state.s25;
        state.s21 &= state.s41;
        state.s21 ^= state.s14;
        // This is the update of s59 that the gates near the end read. The earlier gates already
        // used its entry value.
        state.s59 ^= state.s21;
        state.s101 = state.s86 & ~state.s101;
        state.s101 ^= state.s102;
        state.s101 &= ~state.s97;
        state.s102 = state.s86 & ~state.s103;
        state.s102 ^= state.s114;
        state.s102 &= state.s89;
        state.s102 ^= state.s84;
        state.s84 = state.s86 & ~state.s2;
        state.s84 ^= state.s92;
        state.s96 ^= state.s84;
        state.s72 ^= state.s96;
        state.s98 ^= state.s72;
        // s43 takes its update here. The clear of s42 near the top used the entry value, and the
        // steps with s43 from here on use this one.
        state.s43 ^= state.s98;
        state.s92 &= state.s86;
        state.s92 ^= state.s103;
        state.s92 |= state.s89;
        state.s92 ^= state.s80;
        state.s92 &= ~state.s105;
        state.s92 ^= state.s102;
        state.s104 ^= state.s92;
        state.s126 ^= state.s104;
        state.s104 = state.s126 | state.s127;
        state.s92 = state.s128 & ~state.s126;
        state.s87 = state.s86 & ~state.s87;
        state.s87 ^= state.s129;
        state.s85 ^= state.s87;
        state.s85 |= state.s105;
        state.s85 ^= state.s91;
        state.s62 ^= state.s85;
        // s130 takes its update. It is at once crossed with s66, s35, s4 and s5 into many masked
        // forms, which the s131 block below consumes.
        state.s130 ^= state.s62;
        state.s62 = state.s130 & ~state.s66;
        state.s85 = state.s130 & state.s66;
        state.s85 ^= state.s35;
        state.s91 = state.s130 & state.s65;
        state.s87 = state.s130 & state.s66;
        state.s87 ^= state.s51;
        state.s129 = state.s4 & ~state.s130;
        state.s102 = state.s130 & ~state.s5;
        state.s80 = state.s130 & state.s60;
        state.s80 ^= state.s65;
        state.s98 = state.s130 & ~state.s66;
        state.s98 ^= state.s65;
        state.s72 = state.s130 & ~state.s35;
        state.s72 ^= state.s51;
        state.s96 = state.s64 ^ state.s130;
        // s84 = s130 | s4, so s114 = s84 & ~s4 reduces to s130 & ~s4. With s130=1 and s4=0 it is
        // 1, and with s4=1 it is 0 whatever s130 holds.
        state.s84 = state.s130 | state.s4;
        state.s114 = state.s84 & ~state.s4;
        state.s21 = state.s5 | state.s84;
        state.s14 = state.s84 & ~state.s5;
        state.s25 = state.s130 & state.s4;
        state.s18 = state.s4 & ~state.s25;
        state.s3 = state.s18 & ~state.s5;
        state.s22 = state.s5 | state.s18;
        state.s8 = state.s51 ^ state.s130;
        state.s11 = state.s130 & state.s66;
        state.s15 = state.s130 ^ state.s4;
        state.s13 = state.s130 & ~state.s65;
        state.s13 ^= state.s66;
        state.s64 = state.s130 & ~state.s64;
        state.s64 ^= state.s35;
        state.s19 = state.s130 & state.s60;
        state.s19 ^= state.s66;
        state.s17 = state.s130 & ~state.s4;
        state.s17 &= ~state.s5;
        state.s20 = state.s130 & state.s63;
        state.s20 ^= state.s65;
        state.s23 = state.s130 & state.s66;
        state.s23 ^= state.s65;
        state.s65 = state.s86 & ~state.s103;
        state.s65 ^= state.s110;
        state.s101 ^= state.s65;
        state.s94 ^= state.s101;
        // s131 takes its update. The lines that follow pick between prepared values by s131 and
        // then clear or set bits by s132, which this method never writes.
        state.s131 ^= state.s94;
        state.s94 = state.s131 & ~state.s66;
        state.s94 ^= state.s85;
        state.s19 &= ~state.s131;
        state.s19 ^= state.s8;
        state.s8 = state.s91 & ~state.s131;
        state.s8 ^= state.s35;
        state.s8 &= ~state.s132;
        state.s20 &= ~state.s131;
        state.s20 ^= state.s11;
        state.s51 |= state.s131;
        state.s51 ^= state.s87;
        state.s51 &= ~state.s132;
        state.s87 = state.s23 & ~state.s131;
        state.s87 ^= state.s60;
        state.s87 &= ~state.s132;
        state.s60 = state.s63 & ~state.s131;
        state.s60 ^= state.s23;
        state.s60 &= ~state.s132;
        state.s60 ^= state.s20;
        // s60 becomes s133 & ~s60. Where a bit of s133 is 0, this term is 0, and the later XOR
        // onto s134 carries only s72 for that bit.
        state.s60 = state.s133 & ~state.s60;
        state.s20 = state.s131 & ~state.s66;
        state.s20 ^= state.s63;
        state.s63 = state.s80 & ~state.s131;
        state.s63 ^= state.s64;
        state.s87 ^= state.s63;
        state.s87 = state.s133 & ~state.s87;
        state.s63 = state.s81 & ~state.s131;
        state.s64 = state.s131 | state.s96;
        state.s64 &= ~state.s132;
        state.s72 |= state.s131;
        state.s72 ^= state.s98;
        state.s72 |= state.s132;
        state.s72 ^= state.s94;
        state.s60 ^= state.s72;
        // s134 is only XORed here and never read in this method.
        state.s134 ^= state.s60;
        state.s60 = state.s131 & state.s62;
        state.s60 &= ~state.s132;
        state.s60 ^= state.s20;
        state.s60 = state.s133 & ~state.s60;
        state.s20 = state.s13 & ~state.s131;
        state.s20 ^= state.s85;
        state.s64 ^= state.s20;
        state.s87 ^= state.s64;
        state.s135 ^= state.s87;
        state.s91 = state.s131 & ~state.s91;
        state.s91 ^= state.s13;
        state.s8 ^= state.s91;
        state.s96 = state.s131 & ~state.s96;
        state.s96 ^= state.s85;
        state.s51 ^= state.s96;
        state.s51 = state.s133 & ~state.s51;
        state.s51 ^= state.s8;
        state.s136 ^= state.s51;
        state.s62 &= state.s131;
        state.s62 ^= state.s80;
        state.s62 |= state.s132;
        state.s62 ^= state.s19;
        state.s60 ^= state.s62;
        // s137 takes its update, and the next lines split s26 and s137 into combinations. s80 =
        // (s26 & ~s137) | s137 reduces to s26 | s137, the same as s60. s8 = s137 & ~(s137 & ~s26)
        // reduces to s137 & s26, the same as s96.
        state.s137 ^= state.s60;
        state.s60 = state.s26 | state.s137;
        state.s62 = state.s26 ^ state.s137;
        state.s19 = state.s26 & ~state.s137;
        state.s80 = state.s19 | state.s137;
        state.s51 = state.s137 & ~state.s26;
        state.s8 = state.s137 & ~state.s51;
        state.s96 = state.s137 & state.s26;
        state.s138 ^= state.s42;
        state.s139 ^= state.s138;
        state.s139 = state.s83 & ~state.s139;
        state.s139 ^= state.s140;
        state.s141 ^= state.s139;
        // s142 takes its update. This block crosses it with s97, which is read-only, and with
        // s143, still at its entry value. The results are gated by s145 and s147.
        state.s142 ^= state.s141;
        state.s141 = state.s142 & ~state.s97;
        state.s139 = state.s141 & ~state.s143;
        state.s141 &= ~state.s143;
        state.s140 = state.s97 | state.s142;
        // (s143 | s140) ^ s140 reduces to s143 & ~s140. For s143=1 and s140=1 the bit is 0, and
        // for s143=1 and s140=0 it is 1.
        state.s138 = state.s143 | state.s140;
        state.s138 ^= state.s140;
        state.s144 ^= state.s138;
        state.s144 |= state.s145;
        state.s138 = state.s140 & ~state.s97;
        state.s138 |= state.s143;
        state.s141 ^= state.s140;
        state.s141 = state.s111 & ~state.s141;
        state.s141 ^= state.s97;
        state.s146 ^= state.s141;
        state.s146 |= state.s147;
        state.s141 = state.s97 & ~state.s142;
        state.s148 ^= state.s141;
        state.s148 &= state.s111;
        state.s144 ^= state.s148;
        state.s144 &= ~state.s147;
        state.s148 = state.s141 & ~state.s143;
        state.s148 &= ~state.s111;
        state.s148 |= state.s145;
        state.s141 &= ~state.s143;
        state.s141 ^= state.s140;
        state.s149 ^= state.s141;
        state.s149 |= state.s145;
        state.s141 = state.s142 ^ state.s97;
        state.s42 = state.s143 | state.s141;
        state.s42 ^= state.s140;
        state.s85 = state.s111 & ~state.s42;
        state.s139 ^= state.s141;
        state.s139 |= state.s111;
        state.s91 = state.s142 & state.s97;
        state.s150 ^= state.s91;
        state.s150 |= state.s145;
        state.s13 = state.s91 & ~state.s143;
        state.s13 ^= state.s140;
        state.s13 |= state.s145;
        // The same reduction gives s87 = s143 & ~s91.
        state.s87 = state.s143 | state.s91;
        state.s87 ^= state.s91;
        state.s151 ^= state.s87;
        state.s151 |= state.s145;
        state.s87 = state.s91 & state.s111;
        state.s64 = state.s143 | state.s91;
        state.s64 ^= state.s141;
        state.s87 ^= state.s64;
        state.s148 ^= state.s87;
        state.s87 = state.s97 & ~state.s91;
        state.s64 = state.s143 | state.s87;
        state.s64 = state.s111 & ~state.s64;
        state.s20 = state.s143 | state.s87;
        state.s20 ^= state.s140;
        state.s64 ^= state.s20;
        state.s13 ^= state.s64;
        state.s13 &= ~state.s147;
        state.s138 ^= state.s87;
        state.s152 ^= state.s138;
        state.s150 ^= state.s152;
        state.s146 ^= state.s150;
        // s153 takes its update. The lines after it combine s153 with values built from s130, s4
        // and s5, masking them with s66 and s7.
        state.s153 ^= state.s146;
        state.s146 = state.s114 ^ state.s153;
        state.s150 = state.s5 | state.s146;
        state.s152 = state.s146 & state.s5;
        state.s152 ^= state.s146;
        state.s152 = state.s66 & ~state.s152;
        state.s146 = state.s153 & ~state.s25;
        state.s146 ^= state.s84;
        state.s102 ^= state.s146;
        state.s102 = state.s66 & ~state.s102;
        state.s87 = state.s153 & state.s15;
        state.s87 ^= state.s84;
        state.s87 |= state.s5;
        state.s64 = state.s153 & ~state.s84;
        state.s64 ^= state.s129;
        state.s150 ^= state.s64;
        state.s150 = state.s66 & ~state.s150;
        state.s64 = state.s153 & state.s130;
        state.s87 ^= state.s64;
        state.s150 ^= state.s87;
        state.s150 &= state.s7;
        state.s87 = state.s153 & ~state.s25;
        state.s87 ^= state.s129;
        state.s17 ^= state.s87;
        state.s102 ^= state.s17;
        state.s102 &= state.s7;
        state.s17 = state.s153 & state.s130;
        state.s17 ^= state.s4;
        state.s3 ^= state.s17;
        state.s3 &= state.s66;
        state.s17 = state.s153 & ~state.s84;
        state.s17 ^= state.s114;
        state.s3 ^= state.s17;
        state.s3 = state.s7 & ~state.s3;
        state.s15 = state.s153 & ~state.s15;
        state.s15 ^= state.s25;
        state.s14 ^= state.s15;
        state.s15 = state.s153 & state.s84;
        state.s15 ^= state.s18;
        state.s22 ^= state.s15;
        state.s22 &= state.s66;
        // s0 is finally XORed with s15 here. The chain through s1 and s3 ends by mixing in s143,
        // and s3 is not written again before the method returns.
        state.s0 ^= state.s15;
        state.s1 ^= state.s0;
        state.s3 ^= state.s1;
        state.s3 ^= state.s143;
        // (s153 & s130) ^ s130 reduces to s130 & ~s153, which is then masked by s5 and s66.
        state.s1 = state.s153 & state.s130;
        state.s1 ^= state.s130;
        state.s1 &= state.s5;
        state.s1 = state.s66 & ~state.s1;
        state.s1 ^= state.s14;
        state.s14 = state.s153 & ~state.s84;
        state.s14 ^= state.s84;
        state.s21 ^= state.s14;
        state.s21 &= state.s66;
        state.s21 = state.s7 & ~state.s21;
        state.s21 ^= state.s1;
        // s38 takes its update. The next three lines store the same value, s38 & ~s135, in s21, s1
        // and s14, because each of those words is then changed in its own way further down.
        state.s38 ^= state.s21;
        state.s21 = state.s38 & ~state.s135;
        state.s1 = state.s38 & ~state.s135;
        state.s14 = state.s38 & ~state.s135;
        // (s135 | s38) ^ s38 reduces to s135 & ~s38. For example, s135=1 and s38=1 give 0.
        state.s84 = state.s135 | state.s38;
        state.s84 ^= state.s38;
        state.s0 = state.s135 | state.s38;
        state.s15 = state.s153 & ~state.s130;
        state.s15 ^= state.s114;
        state.s114 = state.s15 ^ state.s5;
        state.s22 ^= state.s114;
        state.s102 ^= state.s22;
        // s56 takes its update. Here s25 = s136 & ~(s136 & ~s56) reduces to s136 & s56, the same
        // as s22, and s87 = s136 | (s56 & ~s136) equals s136 | s56.
        state.s56 ^= state.s102;
        state.s102 = state.s136 | state.s56;
        state.s22 = state.s56 & state.s136;
        state.s114 = state.s56 ^ state.s136;
        state.s18 = state.s136 & ~state.s56;
        state.s25 = state.s136 & ~state.s18;
        state.s17 = state.s56 & ~state.s136;
        state.s87 = state.s136 | state.s17;
        state.s15 |= state.s5;
        state.s15 ^= state.s146;
        state.s152 ^= state.s15;
        state.s150 ^= state.s152;
        // s89 takes its update here. Every read of s89 in this method came earlier and saw its
        // entry value.
        state.s89 ^= state.s150;
        state.s138 |= state.s111;
        state.s138 ^= state.s42;
        state.s138 &= ~state.s145;
        state.s91 |= state.s111;
        state.s151 ^= state.s91;
        state.s151 |= state.s147;
        state.s151 ^= state.s148;
        // s83 takes its update. The selections by s83 further up used its entry value.
        state.s83 ^= state.s151;
        state.s151 = state.s83 & ~state.s79;
        state.s148 = state.s151 & ~state.s154;
        state.s148 ^= state.s83;
        state.s91 = state.s78 | state.s148;
        state.s91 ^= state.s83;
        state.s91 |= state.s155;
        // s111 was read as a mask with its entry value up to this point. From here on it is used
        // as scratch, so after the call it no longer holds its entry value.
        state.s111 = state.s151 & ~state.s78;
        state.s42 = state.s151 & ~state.s78;
        state.s156 = state.s83 & ~state.s156;
        state.s156 ^= state.s157;
        state.s157 = state.s43 & state.s156;
        state.s150 = state.s83 | state.s158;
        state.s150 &= ~state.s43;
        state.s150 ^= state.s156;
        state.s156 = state.s79 & ~state.s83;
        state.s152 = state.s156 & ~state.s154;
        state.s15 = state.s152 & ~state.s78;
        state.s152 |= state.s78;
        state.s159 |= state.s83;
        state.s159 ^= state.s160;
        state.s157 ^= state.s159;
        state.s159 = state.s79 | state.s83;
        state.s146 = state.s154 | state.s159;
        state.s129 = state.s78 | state.s159;
        // (s78 | s159) ^ s159 reduces to s78 & ~s159. With s78=1 and s159=0 it gives 1.
        state.s129 ^= state.s159;
        state.s64 = state.s159 & ~state.s154;
        state.s64 ^= state.s79;
        state.s42 ^= state.s64;
        state.s42 |= state.s155;
        state.s64 = state.s159 & ~state.s154;
        state.s20 = state.s159 & ~state.s154;
        state.s140 = state.s159 & ~state.s83;
        state.s72 = state.s154 | state.s140;
        state.s72 ^= state.s151;
        state.s94 = state.s159 & ~state.s154;
        state.s94 |= state.s78;
        state.s161 &= state.s83;
        state.s161 = state.s43 & ~state.s161;
        state.s98 = state.s79 & state.s83;
        state.s23 = state.s98 & ~state.s154;
        state.s23 ^= state.s83;
        state.s11 = state.s78 | state.s23;
        state.s23 &= state.s78;
        state.s23 ^= state.s83;
        state.s23 |= state.s155;
        state.s101 = state.s83 & ~state.s98;
        state.s65 = state.s154 | state.s101;
        state.s65 ^= state.s159;
        state.s152 ^= state.s65;
        state.s91 ^= state.s152;
        state.s20 ^= state.s101;
        state.s76 ^= state.s20;
        state.s76 &= ~state.s155;
        state.s76 ^= state.s129;
        state.s76 = state.s112 & ~state.s76;
        state.s15 ^= state.s98;
        state.s129 = state.s98 & ~state.s154;
        state.s129 ^= state.s156;
        state.s156 = state.s154 | state.s83;
        state.s156 ^= state.s159;
        state.s156 = state.s78 & ~state.s156;
        state.s156 ^= state.s83;
        state.s156 &= ~state.s155;
        state.s162 &= ~state.s83;
        state.s163 &= state.s83;
        state.s163 ^= state.s164;
        state.s163 &= state.s43;
        state.s163 ^= state.s165;
        state.s163 |= state.s78;
        state.s163 ^= state.s157;
        // This is the second update of s48. The steps near the end that use s48 as a mask read
        // this value.
        state.s48 ^= state.s163;
        state.s163 = state.s48 & ~state.s25;
        state.s163 ^= state.s56;
        state.s163 |= state.s59;
        state.s157 = state.s48 & ~state.s17;
        state.s165 = state.s79 ^ state.s83;
        state.s164 = state.s165 & ~state.s154;
        state.s164 ^= state.s98;
        state.s11 ^= state.s164;
        state.s23 ^= state.s11;
        state.s146 ^= state.s165;
        state.s94 ^= state.s146;
        state.s42 ^= state.s94;
        state.s76 ^= state.s42;
        // s166 takes its update. The next two lines reduce (s166 & s26) ^ s26 to s26 & ~s166, and
        // the block that follows splits s166 against s26 and s137.
        state.s166 ^= state.s76;
        state.s76 = state.s166 & state.s26;
        state.s76 ^= state.s26;
        state.s42 = state.s60 ^ state.s166;
        state.s94 = state.s166 & state.s26;
        state.s94 ^= state.s137;
        state.s146 = state.s166 & state.s51;
        state.s11 = state.s166 & ~state.s26;
        state.s11 ^= state.s26;
        state.s164 = state.s166 & state.s137;
        state.s164 ^= state.s51;
        state.s98 = state.s166 & state.s19;
        state.s98 ^= state.s80;
        state.s80 &= state.s166;
        state.s80 ^= state.s96;
        state.s159 = state.s166 & ~state.s62;
        state.s159 ^= state.s51;
        state.s20 = state.s166 & ~state.s26;
        state.s20 ^= state.s137;
        state.s101 = state.s166 & ~state.s26;
        state.s101 ^= state.s19;
        state.s152 = state.s166 & state.s62;
        state.s152 ^= state.s62;
        state.s65 = state.s166 & ~state.s60;
        state.s65 ^= state.s96;
        state.s96 = state.s166 & state.s26;
        state.s96 ^= state.s19;
        state.s19 = state.s165 & ~state.s154;
        state.s19 ^= state.s151;
        state.s111 ^= state.s19;
        state.s111 &= ~state.s155;
        state.s111 = state.s112 & ~state.s111;
        state.s19 = state.s78 | state.s165;
        state.s19 ^= state.s148;
        state.s19 &= ~state.s155;
        state.s19 ^= state.s15;
        state.s19 &= state.s112;
        state.s19 ^= state.s91;
        // s167 is only XORed here and never read in this method.
        state.s167 ^= state.s19;
        state.s64 ^= state.s165;
        state.s64 |= state.s78;
        state.s64 ^= state.s72;
        state.s156 ^= state.s64;
        state.s111 ^= state.s156;
        // s145 takes its update. Every earlier read of s145 as a gate saw its entry value.
        state.s145 ^= state.s111;
        state.s168 &= ~state.s83;
        state.s169 &= state.s83;
        state.s169 &= state.s43;
        state.s170 = state.s83 & ~state.s170;
        state.s170 ^= state.s171;
        state.s170 &= state.s43;
        state.s170 ^= state.s162;
        state.s170 |= state.s78;
        state.s172 &= state.s83;
        state.s172 ^= state.s173;
        state.s172 &= state.s43;
        state.s172 ^= state.s168;
        state.s172 |= state.s78;
        state.s172 ^= state.s150;
        // s86 takes its second and last update. All the gating by s86 above used the first update.
        state.s86 ^= state.s172;
        state.s172 = state.s78 | state.s83;
        state.s172 ^= state.s129;
        state.s172 |= state.s155;
        state.s174 = state.s83 & ~state.s174;
        state.s174 ^= state.s175;
        state.s175 = state.s154 | state.s83;
        state.s175 |= state.s78;
        state.s175 ^= state.s140;
        state.s172 ^= state.s175;
        state.s172 = state.s112 & ~state.s172;
        state.s172 ^= state.s23;
        // s105 takes its update. Through the s176 line, s105 is crossed with s38 and s135. For
        // example, (s38 | s105 | s135) ^ s105 leaves s172 as (s38 | s135) & ~s105, which is 0
        // wherever s105 is 1.
        state.s105 ^= state.s172;
        state.s172 = state.s38 | state.s105;
        state.s23 = state.s135 | state.s172;
        state.s172 |= state.s135;
        state.s172 ^= state.s105;
        state.s175 = state.s105 ^ state.s38;
        state.s140 = state.s135 | state.s175;
        state.s129 = state.s175 & ~state.s135;
        state.s150 = state.s175 ^ state.s135;
        state.s168 = state.s38 & ~state.s105;
        // s168 = s38 & ~s105, so s38 & ~s168 reduces to s38 & s105, which is then ORed with s135
        // and XORed with s168.
        state.s173 = state.s38 & ~state.s168;
        state.s173 |= state.s135;
        state.s173 ^= state.s168;
        state.s21 ^= state.s168;
        state.s129 ^= state.s168;
        state.s162 = state.s105 & state.s38;
        state.s162 ^= state.s135;
        state.s171 = state.s105 & ~state.s38;
        state.s111 = state.s38 | state.s171;
        state.s140 ^= state.s111;
        state.s111 &= ~state.s135;
        state.s111 ^= state.s105;
        state.s156 = state.s135 | state.s171;
        state.s156 ^= state.s175;
        state.s175 = state.s171 & ~state.s135;
        state.s14 ^= state.s171;
        state.s176 = state.s83 & ~state.s176;
        state.s176 ^= state.s128;
        state.s176 = state.s43 & ~state.s176;
        state.s176 ^= state.s174;
        state.s170 ^= state.s176;
        // s28 takes its update. The lines that follow select by s28 and mask by s123, and s123 was
        // XORed at the s3 line before the s125 output.
        state.s28 ^= state.s170;
        state.s172 &= ~state.s28;
        state.s172 ^= state.s150;
        state.s170 = state.s84 & state.s28;
        state.s170 ^= state.s0;
        state.s170 = state.s123 & ~state.s170;
        state.s111 |= state.s28;
        state.s1 = state.s28 & ~state.s1;
        state.s1 ^= state.s140;
        state.s84 &= state.s28;
        state.s84 ^= state.s23;
        state.s170 ^= state.s84;
        state.s84 = state.s168 & ~state.s28;
        state.s84 ^= state.s168;
        state.s84 = state.s123 & ~state.s84;
        state.s84 ^= state.s1;
        state.s156 = state.s28 & ~state.s156;
        state.s156 ^= state.s150;
        state.s0 = state.s28 & ~state.s0;
        state.s0 ^= state.s129;
        state.s0 = state.s123 & ~state.s0;
        state.s0 ^= state.s111;
        state.s168 = state.s28 & ~state.s168;
        state.s168 ^= state.s105;
        state.s168 = state.s123 & ~state.s168;
        state.s168 ^= state.s172;
        state.s173 ^= state.s28;
        state.s172 = state.s28 & ~state.s162;
        state.s172 ^= state.s105;
        state.s172 &= state.s123;
        state.s172 ^= state.s173;
        state.s162 |= state.s28;
        state.s162 ^= state.s150;
        state.s162 = state.s123 & ~state.s162;
        state.s150 = state.s38 | state.s28;
        state.s14 &= state.s28;
        state.s14 ^= state.s21;
        state.s14 = state.s123 & ~state.s14;
        state.s14 ^= state.s156;
        state.s156 = state.s28 & ~state.s38;
        state.s175 &= state.s28;
        state.s175 ^= state.s38;
        state.s162 ^= state.s175;
        state.s175 = state.s28 & ~state.s38;
        state.s177 &= state.s83;
        state.s177 ^= state.s178;
        state.s169 ^= state.s177;
        state.s169 &= ~state.s78;
        state.s160 = state.s83 & ~state.s160;
        state.s160 ^= state.s179;
        state.s161 ^= state.s160;
        state.s169 ^= state.s161;
        state.s169 ^= state.s142;
        state.s143 = state.s142 & ~state.s143;
        state.s143 ^= state.s141;
        state.s139 ^= state.s143;
        state.s138 ^= state.s139;
        state.s13 ^= state.s138;
        // s180 takes its update. The following lines cross it with s121, s79 and s6, then mask
        // with s41 and s112.
        state.s180 ^= state.s13;
        state.s13 = state.s121 & ~state.s180;
        state.s138 = state.s79 & state.s13;
        state.s139 = state.s180 & state.s121;
        state.s141 = state.s79 & state.s139;
        state.s141 ^= state.s13;
        state.s141 |= state.s6;
        state.s13 = state.s121 | state.s180;
        state.s13 = state.s79 & ~state.s13;
        state.s13 &= state.s6;
        state.s13 ^= state.s99;
        state.s99 = state.s180 & ~state.s121;
        state.s142 = state.s79 & state.s99;
        state.s142 ^= state.s99;
        state.s142 &= state.s6;
        state.s138 ^= state.s99;
        state.s161 = state.s6 | state.s138;
        state.s138 &= state.s6;
        state.s99 |= state.s121;
        state.s160 = state.s79 & state.s99;
        state.s160 ^= state.s139;
        state.s138 ^= state.s160;
        state.s99 ^= state.s79;
        state.s99 &= state.s6;
        state.s99 ^= state.s74;
        state.s99 = state.s41 & ~state.s99;
        state.s74 = state.s180 & ~state.s6;
        state.s74 ^= state.s119;
        state.s74 = state.s41 & ~state.s74;
        state.s74 ^= state.s138;
        state.s74 &= ~state.s112;
        state.s138 = state.s180 ^ state.s121;
        state.s58 ^= state.s138;
        state.s58 &= state.s41;
        state.s58 ^= state.s13;
        state.s13 = state.s79 & ~state.s138;
        state.s13 ^= state.s121;
        state.s119 = state.s6 | state.s13;
        state.s13 |= state.s6;
        state.s160 = state.s79 & ~state.s138;
        state.s160 ^= state.s180;
        state.s13 ^= state.s160;
        state.s13 = state.s41 & ~state.s13;
        state.s13 ^= state.s161;
        state.s13 &= ~state.s112;
        state.s161 = state.s79 & ~state.s138;
        state.s161 |= state.s6;
        state.s139 = state.s79 & ~state.s180;
        state.s139 ^= state.s138;
        state.s139 ^= state.s6;
        state.s61 ^= state.s180;
        state.s141 ^= state.s61;
        state.s82 ^= state.s141;
        state.s13 ^= state.s82;
        // s103 takes its update. The next line is the first read of the new value; every earlier
        // read of s103 saw its entry value.
        state.s103 ^= state.s13;
        state.s94 &= ~state.s103;
        state.s13 = state.s41 & state.s61;
        state.s13 ^= state.s139;
        state.s74 ^= state.s13;
        // s32 takes its update. The lines up to the s176 result derive values from s32, s28 and
        // s38.
        state.s32 ^= state.s74;
        state.s74 = state.s32 ^ state.s28;
        state.s13 = state.s38 | state.s32;
        state.s13 ^= state.s74;
        state.s139 = state.s32 & ~state.s28;
        state.s82 = state.s139 & ~state.s38;
        state.s141 = state.s139 & ~state.s38;
        state.s179 = state.s28 | state.s139;
        state.s177 = state.s179 & ~state.s38;
        state.s178 = state.s179 & ~state.s38;
        state.s178 ^= state.s28;
        state.s175 ^= state.s139;
        state.s21 = state.s139 & ~state.s38;
        state.s21 ^= state.s28;
        state.s173 = state.s32 | state.s28;
        state.s150 ^= state.s173;
        state.s173 = state.s32 & ~state.s38;
        // s111 = s28 & ~s32, so s28 & ~s111 reduces to s28 & s32. This is the last value written
        // to s111 in the method.
        state.s111 = state.s28 & ~state.s32;
        state.s141 ^= state.s111;
        state.s129 = state.s28 & ~state.s111;
        state.s177 ^= state.s129;
        state.s1 = state.s38 | state.s129;
        state.s1 ^= state.s111;
        state.s23 = state.s111 & ~state.s38;
        state.s23 ^= state.s179;
        state.s179 = state.s111 ^ state.s38;
        state.s140 = state.s32 & ~state.s38;
        state.s140 ^= state.s32;
        state.s176 = state.s32 & state.s28;
        state.s176 &= ~state.s38;
        state.s176 ^= state.s129;
        state.s119 ^= state.s61;
        state.s119 &= state.s41;
        state.s161 ^= state.s61;
        state.s119 ^= state.s161;
        state.s119 |= state.s112;
        state.s119 ^= state.s58;
        // s181 is only XORed here and never read in this method.
        state.s181 ^= state.s119;
        state.s119 = state.s79 & state.s180;
        state.s119 ^= state.s138;
        state.s138 = state.s6 & state.s119;
        state.s138 ^= state.s61;
        state.s99 ^= state.s138;
        state.s119 = state.s6 & ~state.s119;
        state.s119 ^= state.s160;
        state.s119 &= state.s41;
        state.s119 ^= state.s142;
        state.s119 |= state.s112;
        state.s119 ^= state.s99;
        // s53 takes its update. The closing lines split it against s136, s17, s18 and s114, gate
        // the results with the second s48 update, and clear or set bits by the updated s59.
        state.s53 ^= state.s119;
        // (s53 & s136) ^ s136 reduces to s136 & ~s53. s48 then masks it, so a bit with s136=1 and
        // s53=0 gives 0 where s48 is 1.
        state.s119 = state.s53 & state.s136;
        state.s119 ^= state.s136;
        state.s119 = state.s48 & ~state.s119;
        state.s99 = state.s53 & state.s17;
        state.s99 ^= state.s136;
        state.s142 = state.s48 & ~state.s99;
        state.s99 = state.s48 & ~state.s99;
        state.s160 = state.s136 ^ state.s53;
        state.s160 = state.s48 & ~state.s160;
        state.s138 = state.s53 & state.s114;
        state.s138 ^= state.s114;
        state.s61 = state.s48 & ~state.s53;
        state.s58 = state.s53 & state.s136;
        state.s58 ^= state.s25;
        state.s58 = state.s48 & ~state.s58;
        state.s161 = state.s53 & ~state.s17;
        state.s161 ^= state.s18;
        state.s61 ^= state.s161;
        state.s119 ^= state.s161;
        state.s119 &= ~state.s59;
        state.s161 = state.s53 & ~state.s136;
        state.s161 ^= state.s18;
        state.s161 &= state.s48;
        state.s129 = state.s53 & state.s18;
        state.s129 ^= state.s18;
        state.s174 = state.s53 & ~state.s18;
        state.s174 ^= state.s56;
        state.s160 ^= state.s174;
        state.s160 &= ~state.s59;
        // s102 here still holds s136 | s56 from the s56 block.
        state.s102 = state.s53 & ~state.s102;
        state.s102 &= ~state.s48;
        state.s102 |= state.s59;
        state.s102 ^= state.s61;
        state.s61 = state.s53 & state.s56;
        state.s61 ^= state.s25;
        state.s61 = state.s48 & ~state.s61;
        state.s174 = state.s53 & state.s136;
        state.s174 = state.s48 & ~state.s174;
        state.s174 ^= state.s138;
        state.s174 &= ~state.s59;
        state.s171 = state.s53 & ~state.s18;
        state.s171 ^= state.s136;
        state.s157 ^= state.s171;
        // s163 ends this chain. These last words stay in the state exactly as written when
        // apply returns.
        state.s163 ^= state.s157;
    }
}
