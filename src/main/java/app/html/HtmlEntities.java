/*
 * Builds, once at class load, a fixed set of named character reference names and exposes it with a
 * parallel array of Unicode code points and one ConverterFunction object. The static block fills a
 * local StringSet with single add calls at both ends and batches of four through StringUtil.addAll
 * in between, then passes the filled set to a factory call whose result becomes ENTITY_NAMES. Java
 * then runs the remaining static initializers in textual order, creating CODE_POINTS and then
 * MULTI_CODE_POINT_ENTITIES. CODE_POINTS lines up by position with the order in which names are
 * inserted, so the two must be edited together. The class is abstract and has only static members,
 * so callers reach it only through its fields.
 */
package app.html;

import re.StringUtil;
import app.jobs.ConverterFunction;
import si.StringSet;

/**
 * Containment for <a href="http://www.w3.org/TR/html401/sgml/entities.html">named HTML character entity references</a>.
 */
public abstract class HtmlEntities {

    /**
     * The names of all the named HTML character entity references.
     */
    public static final StringSet ENTITY_NAMES;

    static {
        // The set is built in a local variable because a static final field may be assigned only
        // once; every addition goes to this local, and ENTITY_NAMES is assigned from it at the end
        // of the block. This block runs before the CODE_POINTS initializer, so reading
        // HtmlEntities.CODE_POINTS from here would give null. If anything in this block throws,
        // class initialization fails with ExceptionInInitializerError, and later uses of the class
        // fail with NoClassDefFoundError.
        StringSet names = com.bumptech.glide.c_2.w();
        // Names are inserted in ascending String.compareTo order, which compares UTF-16 code
        // units, so uppercase letters sort before lowercase ones. AElig comes before Aacgr because
        // 'E' (0x45) is below 'a' (0x61). AElig is the first name and pairs with CODE_POINTS[0],
        // which is 198.
        names.add("AElig");
        // Aacgr is the second name and pairs with CODE_POINTS[1] = 902. Names ending in acgr or gr
        // form a Greek-letter family beside the Latin ones, and several share a value with another
        // spelling: Agr and Alpha, further down, both map to 913.
        names.add("Aacgr");
        // Aacute is the third name and pairs with 193. Inserting a new name anywhere in this block
        // shifts the pairing of every later name by one, unless CODE_POINTS gains a matching value
        // at the same position.
        names.add("Aacute");
        // Names that share a prefix sort by their first differing character, so Abreve comes
        // before Acirc because 'b' < 'c'. Abreve is at position 3 and pairs with 258.
        names.add("Abreve");
        // Acirc pairs with 194 at position 4. The batch calls below keep the same ascending
        // sequence, so the position count carries on across the change: Acy becomes the sixth
        // name, at position 5.
        names.add("Acirc");
        // Each StringUtil.addAll call passes the set and four names, and the count continues: Acy,
        // Afr, Agr and Agrave take positions 5 to 8 and pair with 1040, 120068, 913 and 192.
        StringUtil.addAll(names, "Acy", "Afr", "Agr", "Agrave");
        // Alpha, at position 9, also pairs with 913, the same value as Agr. The mapping is
        // therefore not one-to-one: several names may share a code point, but each name keeps its
        // own slot. And (10835) sorts before Aogon because 'n' < 'o'.
        StringUtil.addAll(names, "Alpha", "Amacr", "And", "Aogon");
        // ApplyFunction comes before Aring because 'p' (0x70) < 'r' (0x72). Positions 13 to 16
        // pair with 120120, 8289, 197 and 119964. Values above 65535, such as 120120, do not fit
        // in one Java char and take two UTF-16 units when turned into text, which is why the table
        // holds int values.
        StringUtil.addAll(names, "Aopf", "ApplyFunction", "Aring", "Ascr");
        // Backslash is the first B name, at position 20, and pairs with 8726. The uppercase run
        // continues through Z before any lowercase name appears, because every uppercase ASCII
        // letter is below 'a'.
        StringUtil.addAll(names, "Assign", "Atilde", "Auml", "Backslash");
        StringUtil.addAll(names, "Barv", "Barwed", "Bcy", "Bernoullis");
        // Beta and Bgr both map to 914. This is the same pattern as Alpha and Agr: a full name and
        // a gr spelling for one Greek capital.
        StringUtil.addAll(names, "Beta", "Bfr", "Bgr", "Bopf");
        StringUtil.addAll(names, "Bscr", "Bumpeq", "CHcy", "Cacute");
        StringUtil.addAll(names, "Cap", "CapitalDifferentialD", "Cayleys", "Ccaron");
        StringUtil.addAll(names, "Ccedil", "Ccirc", "Cconint", "Cdot");
        StringUtil.addAll(names, "Cedilla", "Cfr", "Chi", "CircleDot");
        StringUtil.addAll(names, "CircleMinus", "CirclePlus", "CircleTimes", "ClockwiseContourIntegral");
        StringUtil.addAll(names, "CloseCurlyDoubleQuote", "CloseCurlyQuote", "Colon", "Colone");
        StringUtil.addAll(names, "Congruent", "Conint", "ContourIntegral", "Copf");
        StringUtil.addAll(names, "Coproduct", "CounterClockwiseContourIntegral", "Cross", "Cscr");
        // DD sorts after CupCap because its first character, 'D', is greater than 'C'. Within a
        // shared prefix, the shorter name comes first, as Cup does before CupCap, since a string
        // sorts below any longer string that starts with it.
        StringUtil.addAll(names, "Cup", "CupCap", "DD", "DDotrahd");
        StringUtil.addAll(names, "DJcy", "DScy", "DZcy", "Dagger");
        StringUtil.addAll(names, "Darr", "Dashv", "Dcaron", "Dcy");
        StringUtil.addAll(names, "Del", "Delta", "Dfr", "Dgr");
        StringUtil.addAll(names, "DiacriticalAcute", "DiacriticalDot", "DiacriticalDoubleAcute", "DiacriticalGrave");
        StringUtil.addAll(names, "DiacriticalTilde", "DifferentialD", "Dopf", "Dot");
        StringUtil.addAll(names, "DotEqual", "DoubleContourIntegral", "DoubleDot", "DoubleDownArrow");
        StringUtil.addAll(names, "DoubleLeftArrow", "DoubleLeftRightArrow", "DoubleLeftTee", "DoubleLongLeftArrow");
        StringUtil.addAll(names, "DoubleLongLeftRightArrow", "DoubleLongRightArrow", "DoubleRightArrow", "DoubleRightTee");
        StringUtil.addAll(names, "DoubleUpArrow", "DoubleUpDownArrow", "DoubleVerticalBar", "DownArrowBar");
        StringUtil.addAll(names, "DownArrowUpArrow", "DownLeftRightVector", "DownLeftTeeVector", "DownLeftVector");
        StringUtil.addAll(names, "DownLeftVectorBar", "DownRightTeeVector", "DownRightVector", "DownRightVectorBar");
        StringUtil.addAll(names, "DownTee", "DownTeeArrow", "Downarrow", "Dscr");
        // EEacgr and EEgr come before ENG, and ENG before ETH, because the second characters
        // compare as 'E' < 'N' < 'T'. All of them precede Eacgr, since an uppercase second letter
        // sorts below a lowercase one.
        StringUtil.addAll(names, "Dstrok", "EEacgr", "EEgr", "ENG");
        StringUtil.addAll(names, "ETH", "Eacgr", "Eacute", "Ecaron");
        StringUtil.addAll(names, "Ecirc", "Ecy", "Edot", "Efr");
        StringUtil.addAll(names, "Egr", "Egrave", "Element", "Emacr");
        StringUtil.addAll(names, "EmptySmallSquare", "EmptyVerySmallSquare", "Eogon", "Eopf");
        StringUtil.addAll(names, "Epsilon", "Equal", "EqualTilde", "Equilibrium");
        StringUtil.addAll(names, "Escr", "Esim", "Eta", "Euml");
        StringUtil.addAll(names, "Exists", "Fcy", "Ffr", "FilledSmallSquare");
        StringUtil.addAll(names, "FilledVerySmallSquare", "Fopf", "Fouriertrf", "Fscr");
        StringUtil.addAll(names, "GJcy", "Gamma", "Gammad", "Gbreve");
        StringUtil.addAll(names, "Gcedil", "Gcirc", "Gcy", "Gdot");
        StringUtil.addAll(names, "Gfr", "Gg", "Ggr", "Gopf");
        StringUtil.addAll(names, "GreaterEqual", "GreaterEqualLess", "GreaterFullEqual", "GreaterGreater");
        StringUtil.addAll(names, "GreaterLess", "GreaterSlantEqual", "GreaterTilde", "Gscr");
        // Gt here and gt in the lowercase half are separate entries with different values, 8811
        // and 62. Case is therefore part of each name's identity in this table.
        StringUtil.addAll(names, "Gt", "HARDcy", "Hacek", "Hat");
        StringUtil.addAll(names, "Hcirc", "Hfr", "HilbertSpace", "Hopf");
        StringUtil.addAll(names, "HorizontalLine", "Hscr", "Hstrok", "HumpDownHump");
        StringUtil.addAll(names, "HumpEqual", "IEcy", "IJlig", "IOcy");
        StringUtil.addAll(names, "Iacgr", "Iacute", "Icirc", "Icy");
        StringUtil.addAll(names, "Idigr", "Idot", "Ifr", "Igr");
        // Im, at the start of a word, sorts between Igrave and Imacr because the shorter string
        // comes first among names starting with Im. It pairs with 8465, a value that other
        // spellings also reach further down.
        StringUtil.addAll(names, "Igrave", "Im", "Imacr", "ImaginaryI");
        StringUtil.addAll(names, "Implies", "Int", "Integral", "Intersection");
        StringUtil.addAll(names, "InvisibleComma", "InvisibleTimes", "Iogon", "Iopf");
        StringUtil.addAll(names, "Iota", "Iscr", "Itilde", "Iukcy");
        StringUtil.addAll(names, "Iuml", "Jcirc", "Jcy", "Jfr");
        StringUtil.addAll(names, "Jopf", "Jscr", "Jsercy", "Jukcy");
        StringUtil.addAll(names, "KHcy", "KHgr", "KJcy", "Kappa");
        StringUtil.addAll(names, "Kcedil", "Kcy", "Kfr", "Kgr");
        StringUtil.addAll(names, "Kopf", "Kscr", "LJcy", "Lacute");
        StringUtil.addAll(names, "Lambda", "Lang", "Laplacetrf", "Larr");
        StringUtil.addAll(names, "Lcaron", "Lcedil", "Lcy", "LeftAngleBracket");
        StringUtil.addAll(names, "LeftArrowBar", "LeftArrowRightArrow", "LeftCeiling", "LeftDoubleBracket");
        StringUtil.addAll(names, "LeftDownTeeVector", "LeftDownVector", "LeftDownVectorBar", "LeftFloor");
        StringUtil.addAll(names, "LeftRightVector", "LeftTee", "LeftTeeArrow", "LeftTeeVector");
        StringUtil.addAll(names, "LeftTriangle", "LeftTriangleBar", "LeftTriangleEqual", "LeftUpDownVector");
        StringUtil.addAll(names, "LeftUpTeeVector", "LeftUpVector", "LeftUpVectorBar", "LeftVector");
        StringUtil.addAll(names, "LeftVectorBar", "Leftarrow", "Leftrightarrow", "LessEqualGreater");
        StringUtil.addAll(names, "LessFullEqual", "LessGreater", "LessLess", "LessSlantEqual");
        StringUtil.addAll(names, "LessTilde", "Lfr", "Lgr", "Ll");
        StringUtil.addAll(names, "Lleftarrow", "Lmidot", "Longleftarrow", "Longleftrightarrow");
        StringUtil.addAll(names, "Longrightarrow", "Lopf", "LowerLeftArrow", "LowerRightArrow");
        // Lt and the lowercase lt also differ: Lt pairs with 8810, while lt pairs with 60, the
        // less-than sign. Merging them would shift one of the two values onto the wrong name.
        StringUtil.addAll(names, "Lscr", "Lstrok", "Lt", "Map");
        StringUtil.addAll(names, "Mcy", "MediumSpace", "Mellintrf", "Mfr");
        StringUtil.addAll(names, "Mgr", "MinusPlus", "Mopf", "Mscr");
        StringUtil.addAll(names, "Mu", "NJcy", "Nacute", "Ncaron");
        // NegativeMediumSpace, NegativeThickSpace, NegativeThinSpace and NegativeVeryThinSpace
        // each pair with 8203, and ZeroWidthSpace below shares it too. Five names therefore
        // resolve to one code point, and the array holds that value five times, once per slot.
        StringUtil.addAll(names, "Ncedil", "Ncy", "NegativeMediumSpace", "NegativeThickSpace");
        StringUtil.addAll(names, "NegativeThinSpace", "NegativeVeryThinSpace", "NestedGreaterGreater", "NestedLessLess");
        // NewLine pairs with 10, and Tab further down pairs with 9. The table includes control
        // characters as well as printable symbols, so text built from these values can contain
        // line breaks and tabs.
        StringUtil.addAll(names, "NewLine", "Nfr", "Ngr", "NoBreak");
        // NonBreakingSpace pairs with 160, the same value as the lowercase nbsp. A long
        // descriptive name and a short form can therefore yield the same character.
        StringUtil.addAll(names, "NonBreakingSpace", "Nopf", "Not", "NotCongruent");
        StringUtil.addAll(names, "NotCupCap", "NotDoubleVerticalBar", "NotElement", "NotEqual");
        StringUtil.addAll(names, "NotExists", "NotGreater", "NotGreaterEqual", "NotGreaterLess");
        StringUtil.addAll(names, "NotGreaterTilde", "NotLeftTriangle", "NotLeftTriangleEqual", "NotLess");
        StringUtil.addAll(names, "NotLessEqual", "NotLessGreater", "NotLessTilde", "NotPrecedes");
        StringUtil.addAll(names, "NotPrecedesSlantEqual", "NotReverseElement", "NotRightTriangle", "NotRightTriangleEqual");
        StringUtil.addAll(names, "NotSquareSubsetEqual", "NotSquareSupersetEqual", "NotSubsetEqual", "NotSucceeds");
        StringUtil.addAll(names, "NotSucceedsSlantEqual", "NotSupersetEqual", "NotTilde", "NotTildeEqual");
        StringUtil.addAll(names, "NotTildeFullEqual", "NotTildeTilde", "NotVerticalBar", "Nscr");
        StringUtil.addAll(names, "Ntilde", "Nu", "OElig", "OHacgr");
        StringUtil.addAll(names, "OHgr", "Oacgr", "Oacute", "Ocirc");
        StringUtil.addAll(names, "Ocy", "Odblac", "Ofr", "Ogr");
        StringUtil.addAll(names, "Ograve", "Omacr", "Omega", "Omicron");
        StringUtil.addAll(names, "Oopf", "OpenCurlyDoubleQuote", "OpenCurlyQuote", "Or");
        StringUtil.addAll(names, "Oscr", "Oslash", "Otilde", "Otimes");
        StringUtil.addAll(names, "Ouml", "OverBar", "OverBrace", "OverBracket");
        StringUtil.addAll(names, "OverParenthesis", "PHgr", "PSgr", "PartialD");
        StringUtil.addAll(names, "Pcy", "Pfr", "Pgr", "Phi");
        StringUtil.addAll(names, "Pi", "PlusMinus", "Poincareplane", "Popf");
        StringUtil.addAll(names, "Pr", "Precedes", "PrecedesEqual", "PrecedesSlantEqual");
        StringUtil.addAll(names, "PrecedesTilde", "Prime", "Product", "Proportion");
        StringUtil.addAll(names, "Proportional", "Pscr", "Psi", "Qfr");
        StringUtil.addAll(names, "Qopf", "Qscr", "RBarr", "Racute");
        StringUtil.addAll(names, "Rang", "Rarr", "Rarrtl", "Rcaron");
        StringUtil.addAll(names, "Rcedil", "Rcy", "Re", "ReverseElement");
        StringUtil.addAll(names, "ReverseEquilibrium", "ReverseUpEquilibrium", "Rfr", "Rgr");
        StringUtil.addAll(names, "Rho", "RightAngleBracket", "RightArrowBar", "RightArrowLeftArrow");
        StringUtil.addAll(names, "RightCeiling", "RightDoubleBracket", "RightDownTeeVector", "RightDownVector");
        StringUtil.addAll(names, "RightDownVectorBar", "RightFloor", "RightTee", "RightTeeArrow");
        StringUtil.addAll(names, "RightTeeVector", "RightTriangle", "RightTriangleBar", "RightTriangleEqual");
        StringUtil.addAll(names, "RightUpDownVector", "RightUpTeeVector", "RightUpVector", "RightUpVectorBar");
        StringUtil.addAll(names, "RightVector", "RightVectorBar", "Rightarrow", "Ropf");
        StringUtil.addAll(names, "RoundImplies", "Rrightarrow", "Rscr", "RuleDelayed");
        StringUtil.addAll(names, "SHCHcy", "SHcy", "SOFTcy", "Sacute");
        StringUtil.addAll(names, "Sc", "Scaron", "Scedil", "Scirc");
        StringUtil.addAll(names, "Scy", "Sfr", "Sgr", "ShortDownArrow");
        StringUtil.addAll(names, "ShortLeftArrow", "ShortRightArrow", "ShortUpArrow", "Sigma");
        StringUtil.addAll(names, "SmallCircle", "Sopf", "Sqrt", "SquareIntersection");
        StringUtil.addAll(names, "SquareSubset", "SquareSubsetEqual", "SquareSuperset", "SquareSupersetEqual");
        StringUtil.addAll(names, "SquareUnion", "Sscr", "Star", "Sub");
        StringUtil.addAll(names, "Subset", "SubsetEqual", "Succeeds", "SucceedsEqual");
        StringUtil.addAll(names, "SucceedsSlantEqual", "SucceedsTilde", "SuchThat", "Sup");
        StringUtil.addAll(names, "Superset", "SupersetEqual", "Supset", "THORN");
        // TScy comes before Tab because 'S' (0x53) < 'a' (0x61). Tab then pairs with 9, sitting
        // between TScy (1062) and Tau (932) in the array.
        StringUtil.addAll(names, "THgr", "TSHcy", "TScy", "Tab");
        StringUtil.addAll(names, "Tau", "Tcaron", "Tcedil", "Tcy");
        StringUtil.addAll(names, "Tfr", "Tgr", "Theta", "ThinSpace");
        StringUtil.addAll(names, "Tilde", "TildeEqual", "TildeFullEqual", "TildeTilde");
        StringUtil.addAll(names, "Topf", "Tscr", "Tstrok", "Uacgr");
        StringUtil.addAll(names, "Uacute", "Uarr", "Uarrocir", "Ubrcy");
        StringUtil.addAll(names, "Ubreve", "Ucirc", "Ucy", "Udblac");
        StringUtil.addAll(names, "Udigr", "Ufr", "Ugr", "Ugrave");
        StringUtil.addAll(names, "Umacr", "UnderBrace", "UnderBracket", "UnderParenthesis");
        StringUtil.addAll(names, "Union", "UnionPlus", "Uogon", "Uopf");
        StringUtil.addAll(names, "UpArrowBar", "UpArrowDownArrow", "UpEquilibrium", "UpTee");
        StringUtil.addAll(names, "UpTeeArrow", "Uparrow", "Updownarrow", "UpperLeftArrow");
        StringUtil.addAll(names, "UpperRightArrow", "Upsi", "Upsilon", "Uring");
        StringUtil.addAll(names, "Uscr", "Utilde", "Uuml", "VDash");
        StringUtil.addAll(names, "Vbar", "Vcy", "Vdash", "Vdashl");
        StringUtil.addAll(names, "Vee", "Verbar", "Vert", "VerticalBar");
        StringUtil.addAll(names, "VerticalLine", "VerticalSeparator", "VerticalTilde", "VeryThinSpace");
        StringUtil.addAll(names, "Vfr", "Vopf", "Vscr", "Vvdash");
        StringUtil.addAll(names, "Wcirc", "Wedge", "Wfr", "Wopf");
        StringUtil.addAll(names, "Wscr", "Xfr", "Xgr", "Xi");
        StringUtil.addAll(names, "Xopf", "Xscr", "YAcy", "YIcy");
        StringUtil.addAll(names, "YUcy", "Yacute", "Ycirc", "Ycy");
        StringUtil.addAll(names, "Yfr", "Yopf", "Yscr", "Yuml");
        StringUtil.addAll(names, "ZHcy", "Zacute", "Zcaron", "Zcy");
        // ZeroWidthSpace pairs with 8203, the value shared with the four Negative…Space names. It
        // sits between Zdot (379) and Zeta (918).
        StringUtil.addAll(names, "Zdot", "ZeroWidthSpace", "Zeta", "Zfr");
        // Zgr, Zopf and Zscr end the uppercase run, and aacgr starts the lowercase run inside the
        // same call. The batches do not have to line up with first letters or case; only the
        // overall sequence counts for the positional pairing with CODE_POINTS.
        StringUtil.addAll(names, "Zgr", "Zopf", "Zscr", "aacgr");
        StringUtil.addAll(names, "aacute", "abreve", "ac", "acd");
        StringUtil.addAll(names, "acirc", "acute", "acy", "aelig");
        StringUtil.addAll(names, "af", "afr", "agr", "agrave");
        StringUtil.addAll(names, "alefsym", "aleph", "alpha", "amacr");
        // amp pairs with 38, the ampersand, between amalg (10815) and and (8743). 'amp' sorts
        // before 'and' because 'm' < 'n'.
        StringUtil.addAll(names, "amalg", "amp", "and", "andand");
        StringUtil.addAll(names, "andd", "andslope", "andv", "ang");
        StringUtil.addAll(names, "ange", "angle", "angmsd", "angmsdaa");
        StringUtil.addAll(names, "angmsdab", "angmsdac", "angmsdad", "angmsdae");
        StringUtil.addAll(names, "angmsdaf", "angmsdag", "angmsdah", "angrt");
        StringUtil.addAll(names, "angrtvb", "angrtvbd", "angsph", "angst");
        StringUtil.addAll(names, "angzarr", "aogon", "aopf", "ap");
        StringUtil.addAll(names, "apE", "apacir", "ape", "apid");
        // apos pairs with 39, the apostrophe. Just above, ap and approx both map to 8776, and ape
        // and approxeq both map to 8778, more examples of one value under two names.
        StringUtil.addAll(names, "apos", "approx", "approxeq", "aring");
        StringUtil.addAll(names, "ascr", "ast", "asymp", "asympeq");
        StringUtil.addAll(names, "atilde", "auml", "awconint", "awint");
        // Names containing a dot sort by code unit like any other: b.Delta comes after awint
        // because 'b' > 'a'. It pairs with 120491, followed by b.Gamma at 120490 and b.Gammad at
        // 120778. The whole b. group is ordered internally, so b.Gammad comes before b.Lambda
        // because 'G' < 'L'.
        StringUtil.addAll(names, "b.Delta", "b.Gamma", "b.Gammad", "b.Lambda");
        StringUtil.addAll(names, "b.Omega", "b.Phi", "b.Pi", "b.Psi");
        StringUtil.addAll(names, "b.Sigma", "b.Theta", "b.Upsi", "b.Xi");
        // After the uppercase b. names come the lowercase ones, as b.alpha follows b.Xi because
        // 'X' (0x58) < 'a' (0x61). The group continues in this order to b.zeta.
        StringUtil.addAll(names, "b.alpha", "b.beta", "b.chi", "b.delta");
        StringUtil.addAll(names, "b.epsi", "b.epsiv", "b.eta", "b.gamma");
        StringUtil.addAll(names, "b.gammad", "b.iota", "b.kappa", "b.kappav");
        StringUtil.addAll(names, "b.lambda", "b.mu", "b.nu", "b.omega");
        StringUtil.addAll(names, "b.phi", "b.phiv", "b.pi", "b.piv");
        StringUtil.addAll(names, "b.psi", "b.rho", "b.rhov", "b.sigma");
        StringUtil.addAll(names, "b.sigmav", "b.tau", "b.thetas", "b.thetav");
        // bNot comes after every b. name and before backcong. '.' (0x2E) is below 'N' (0x4E),
        // which is below 'a' (0x61), so all three groups stay in one ascending sequence.
        StringUtil.addAll(names, "b.upsi", "b.xi", "b.zeta", "bNot");
        StringUtil.addAll(names, "backcong", "backepsilon", "backprime", "backsim");
        StringUtil.addAll(names, "backsimeq", "barvee", "barwed", "barwedge");
        StringUtil.addAll(names, "bbrk", "bbrktbrk", "bcong", "bcy");
        StringUtil.addAll(names, "bdquo", "becaus", "because", "bemptyv");
        StringUtil.addAll(names, "bepsi", "bernou", "beta", "beth");
        StringUtil.addAll(names, "between", "bfr", "bgr", "bigcap");
        StringUtil.addAll(names, "bigcirc", "bigcup", "bigodot", "bigoplus");
        StringUtil.addAll(names, "bigotimes", "bigsqcup", "bigstar", "bigtriangledown");
        StringUtil.addAll(names, "bigtriangleup", "biguplus", "bigvee", "bigwedge");
        StringUtil.addAll(names, "bkarow", "blacklozenge", "blacksquare", "blacktriangle");
        StringUtil.addAll(names, "blacktriangledown", "blacktriangleleft", "blacktriangleright", "blank");
        // Digits sort below letters, so blk12, blk14 and blk34 follow blank ('a' < 'k') and come
        // before block ('k' < 'o'). They pair with 9618, 9617 and 9619, and block pairs with 9608.
        StringUtil.addAll(names, "blk12", "blk14", "blk34", "block");
        StringUtil.addAll(names, "bnot", "bopf", "bot", "bottom");
        // Inside a name, an uppercase letter still sorts before a lowercase one: boxDL comes
        // before boxDl, and boxDR before boxDr, because 'L' < 'l' and 'R' < 'r'.
        StringUtil.addAll(names, "bowtie", "boxDL", "boxDR", "boxDl");
        StringUtil.addAll(names, "boxDr", "boxH", "boxHD", "boxHU");
        StringUtil.addAll(names, "boxHd", "boxHu", "boxUL", "boxUR");
        StringUtil.addAll(names, "boxUl", "boxUr", "boxV", "boxVH");
        StringUtil.addAll(names, "boxVL", "boxVR", "boxVh", "boxVl");
        StringUtil.addAll(names, "boxVr", "boxbox", "boxdL", "boxdR");
        StringUtil.addAll(names, "boxdl", "boxdr", "boxh", "boxhD");
        StringUtil.addAll(names, "boxhU", "boxhd", "boxhu", "boxminus");
        StringUtil.addAll(names, "boxplus", "boxtimes", "boxuL", "boxuR");
        StringUtil.addAll(names, "boxul", "boxur", "boxv", "boxvH");
        StringUtil.addAll(names, "boxvL", "boxvR", "boxvh", "boxvl");
        StringUtil.addAll(names, "boxvr", "bprime", "breve", "brvbar");
        StringUtil.addAll(names, "bscr", "bsemi", "bsim", "bsime");
        StringUtil.addAll(names, "bsol", "bsolb", "bull", "bullet");
        // bumpE comes before bumpe for the same reason ('E' < 'e'), and bump comes first as the
        // shorter prefix. A new name has to be placed by these code-unit rules, not by dictionary
        // order that ignores case.
        StringUtil.addAll(names, "bump", "bumpE", "bumpe", "bumpeq");
        StringUtil.addAll(names, "cacute", "cap", "capand", "capbrcup");
        StringUtil.addAll(names, "capcap", "capcup", "capdot", "caret");
        StringUtil.addAll(names, "caron", "ccaps", "ccaron", "ccedil");
        StringUtil.addAll(names, "ccirc", "ccups", "ccupssm", "cdot");
        StringUtil.addAll(names, "cedil", "cemptyv", "cent", "centerdot");
        StringUtil.addAll(names, "cfr", "chcy", "check", "checkmark");
        StringUtil.addAll(names, "chi", "cir", "cirE", "circ");
        StringUtil.addAll(names, "circeq", "circlearrowleft", "circlearrowright", "circledR");
        StringUtil.addAll(names, "circledS", "circledast", "circledcirc", "circleddash");
        StringUtil.addAll(names, "cire", "cirfnint", "cirmid", "cirscir");
        StringUtil.addAll(names, "clubs", "clubsuit", "colon", "colone");
        StringUtil.addAll(names, "coloneq", "comma", "commat", "comp");
        StringUtil.addAll(names, "compfn", "complement", "complexes", "cong");
        StringUtil.addAll(names, "congdot", "conint", "copf", "coprod");
        StringUtil.addAll(names, "copy", "copysr", "crarr", "cross");
        StringUtil.addAll(names, "cscr", "csub", "csube", "csup");
        StringUtil.addAll(names, "csupe", "ctdot", "cudarrl", "cudarrr");
        StringUtil.addAll(names, "cuepr", "cuesc", "cularr", "cularrp");
        StringUtil.addAll(names, "cup", "cupbrcap", "cupcap", "cupcup");
        StringUtil.addAll(names, "cupdot", "cupor", "curarr", "curarrm");
        StringUtil.addAll(names, "curlyeqprec", "curlyeqsucc", "curlyvee", "curlywedge");
        StringUtil.addAll(names, "curren", "curvearrowleft", "curvearrowright", "cuvee");
        StringUtil.addAll(names, "cuwed", "cwconint", "cwint", "cylcty");
        StringUtil.addAll(names, "dArr", "dHar", "dagger", "daleth");
        StringUtil.addAll(names, "darr", "dash", "dashv", "dbkarow");
        StringUtil.addAll(names, "dblac", "dcaron", "dcy", "dd");
        StringUtil.addAll(names, "ddagger", "ddarr", "ddotseq", "deg");
        StringUtil.addAll(names, "delta", "demptyv", "dfisht", "dfr");
        StringUtil.addAll(names, "dgr", "dharl", "dharr", "diam");
        StringUtil.addAll(names, "diamond", "diamondsuit", "diams", "die");
        StringUtil.addAll(names, "digamma", "disin", "div", "divide");
        StringUtil.addAll(names, "divideontimes", "divonx", "djcy", "dlcorn");
        StringUtil.addAll(names, "dlcrop", "dollar", "dopf", "dot");
        StringUtil.addAll(names, "doteq", "doteqdot", "dotminus", "dotplus");
        StringUtil.addAll(names, "dotsquare", "doublebarwedge", "downarrow", "downdownarrows");
        StringUtil.addAll(names, "downharpoonleft", "downharpoonright", "drbkarow", "drcorn");
        StringUtil.addAll(names, "drcrop", "dscr", "dscy", "dsol");
        StringUtil.addAll(names, "dstrok", "dtdot", "dtri", "dtrif");
        StringUtil.addAll(names, "duarr", "duhar", "dwangle", "dzcy");
        StringUtil.addAll(names, "dzigrarr", "eDDot", "eDot", "eacgr");
        StringUtil.addAll(names, "eacute", "easter", "ecaron", "ecir");
        StringUtil.addAll(names, "ecirc", "ecolon", "ecy", "edot");
        StringUtil.addAll(names, "ee", "eeacgr", "eegr", "efDot");
        StringUtil.addAll(names, "efr", "eg", "egr", "egrave");
        StringUtil.addAll(names, "egs", "egsdot", "el", "elinters");
        StringUtil.addAll(names, "ell", "els", "elsdot", "emacr");
        // empty, emptyset and emptyv each pair with 8709, three spellings of one symbol. emsp
        // follows with 8195.
        StringUtil.addAll(names, "empty", "emptyset", "emptyv", "emsp");
        // emsp13 and emsp14 come after emsp because the shorter prefix sorts first, and before eng
        // because '1' < 'g'. Their values are 8196 and 8197, and eng and ensp pair with 331 and
        // 8194.
        StringUtil.addAll(names, "emsp13", "emsp14", "eng", "ensp");
        StringUtil.addAll(names, "eogon", "eopf", "epar", "eparsl");
        StringUtil.addAll(names, "eplus", "epsi", "epsilon", "epsiv");
        StringUtil.addAll(names, "eqcirc", "eqcolon", "eqsim", "eqslantgtr");
        StringUtil.addAll(names, "eqslantless", "equals", "equest", "equiv");
        StringUtil.addAll(names, "equivDD", "eqvparsl", "erDot", "erarr");
        StringUtil.addAll(names, "escr", "esdot", "esim", "eta");
        StringUtil.addAll(names, "eth", "euml", "euro", "excl");
        StringUtil.addAll(names, "exist", "expectation", "exponentiale", "fallingdotseq");
        StringUtil.addAll(names, "fcy", "female", "ffilig", "fflig");
        StringUtil.addAll(names, "ffllig", "ffr", "filig", "flat");
        StringUtil.addAll(names, "fllig", "fltns", "fnof", "fopf");
        StringUtil.addAll(names, "forall", "fork", "forkv", "fpartint");
        // frac12, frac13, frac14 and frac15 pair with 189, 8531, 188 and 8533. The fraction names
        // are ordered digit by digit, so the values are not in numeric order: frac14 (188) sits
        // below frac12 (189).
        StringUtil.addAll(names, "frac12", "frac13", "frac14", "frac15");
        StringUtil.addAll(names, "frac16", "frac18", "frac23", "frac25");
        StringUtil.addAll(names, "frac34", "frac35", "frac38", "frac45");
        // frasl sorts after frac78 because 'c' < 's' at the fourth character. It pairs with 8260,
        // and frac56, frac58 and frac78 before it pair with 8538, 8541 and 8542.
        StringUtil.addAll(names, "frac56", "frac58", "frac78", "frasl");
        StringUtil.addAll(names, "frown", "fscr", "gE", "gEl");
        StringUtil.addAll(names, "gacute", "gamma", "gammad", "gap");
        StringUtil.addAll(names, "gbreve", "gcirc", "gcy", "gdot");
        // ge and geq both pair with 8805, and gel, between them, pairs with 8923. The sequence ge,
        // gel, geq follows the code-unit rule 'l' < 'q' after the shared prefix.
        StringUtil.addAll(names, "ge", "gel", "geq", "geqq");
        StringUtil.addAll(names, "geqslant", "ges", "gescc", "gesdot");
        StringUtil.addAll(names, "gesdoto", "gesdotol", "gesles", "gfr");
        StringUtil.addAll(names, "gg", "ggg", "ggr", "gimel");
        StringUtil.addAll(names, "gjcy", "gl", "glE", "gla");
        StringUtil.addAll(names, "glj", "gnE", "gnap", "gnapprox");
        StringUtil.addAll(names, "gne", "gneq", "gneqq", "gnsim");
        StringUtil.addAll(names, "gopf", "grave", "gscr", "gsim");
        // gt pairs with 62, the greater-than sign, placed after gsime (10894) and gsiml (10896)
        // and before gtcc (10919).
        StringUtil.addAll(names, "gsime", "gsiml", "gt", "gtcc");
        StringUtil.addAll(names, "gtcir", "gtdot", "gtlPar", "gtquest");
        StringUtil.addAll(names, "gtrapprox", "gtrarr", "gtrdot", "gtreqless");
        StringUtil.addAll(names, "gtreqqless", "gtrless", "gtrsim", "hArr");
        StringUtil.addAll(names, "hairsp", "half", "hamilt", "hardcy");
        StringUtil.addAll(names, "harr", "harrcir", "harrw", "hbar");
        StringUtil.addAll(names, "hcirc", "hearts", "heartsuit", "hellip");
        StringUtil.addAll(names, "hercon", "hfr", "hksearow", "hkswarow");
        StringUtil.addAll(names, "hoarr", "homtht", "hookleftarrow", "hookrightarrow");
        StringUtil.addAll(names, "hopf", "horbar", "hscr", "hslash");
        StringUtil.addAll(names, "hstrok", "hybull", "hyphen", "iacgr");
        StringUtil.addAll(names, "iacute", "ic", "icirc", "icy");
        StringUtil.addAll(names, "idiagr", "idigr", "iecy", "iexcl");
        StringUtil.addAll(names, "iff", "ifr", "igr", "igrave");
        StringUtil.addAll(names, "ii", "iiiint", "iiint", "iinfin");
        StringUtil.addAll(names, "iiota", "ijlig", "imacr", "image");
        StringUtil.addAll(names, "imagline", "imagpart", "imath", "imof");
        StringUtil.addAll(names, "imped", "in", "incare", "infin");
        StringUtil.addAll(names, "infintie", "inodot", "int", "intcal");
        StringUtil.addAll(names, "integers", "intercal", "intlarhk", "intprod");
        StringUtil.addAll(names, "iocy", "iogon", "iopf", "iota");
        StringUtil.addAll(names, "iprod", "iquest", "iscr", "isin");
        StringUtil.addAll(names, "isinE", "isindot", "isins", "isinsv");
        StringUtil.addAll(names, "isinv", "it", "itilde", "iukcy");
        StringUtil.addAll(names, "iuml", "jcirc", "jcy", "jfr");
        StringUtil.addAll(names, "jmath", "jopf", "jscr", "jsercy");
        StringUtil.addAll(names, "jukcy", "kappa", "kappav", "kcedil");
        StringUtil.addAll(names, "kcy", "kfr", "kgr", "kgreen");
        StringUtil.addAll(names, "khcy", "khgr", "kjcy", "kopf");
        // lAarr and lArr come before lacute because uppercase second characters sort below
        // lowercase ones. Between them, 'A' < 'r', so lAarr precedes lArr.
        StringUtil.addAll(names, "kscr", "lAarr", "lArr", "lAtail");
        StringUtil.addAll(names, "lBarr", "lE", "lEg", "lHar");
        StringUtil.addAll(names, "lacute", "laemptyv", "lagran", "lambda");
        StringUtil.addAll(names, "lang", "langd", "langle", "lap");
        StringUtil.addAll(names, "laquo", "larr", "larrb", "larrbfs");
        StringUtil.addAll(names, "larrfs", "larrhk", "larrlp", "larrpl");
        StringUtil.addAll(names, "larrsim", "larrtl", "lat", "latail");
        StringUtil.addAll(names, "late", "lbarr", "lbbrk", "lbrace");
        StringUtil.addAll(names, "lbrack", "lbrke", "lbrksld", "lbrkslu");
        StringUtil.addAll(names, "lcaron", "lcedil", "lceil", "lcub");
        StringUtil.addAll(names, "lcy", "ldca", "ldquo", "ldquor");
        StringUtil.addAll(names, "ldrdhar", "ldrushar", "ldsh", "le");
        StringUtil.addAll(names, "leftarrow", "leftarrowtail", "leftharpoondown", "leftharpoonup");
        StringUtil.addAll(names, "leftleftarrows", "leftrightarrow", "leftrightarrows", "leftrightharpoons");
        StringUtil.addAll(names, "leftrightsquigarrow", "leftthreetimes", "leg", "leq");
        StringUtil.addAll(names, "leqq", "leqslant", "les", "lescc");
        StringUtil.addAll(names, "lesdot", "lesdoto", "lesdotor", "lesges");
        StringUtil.addAll(names, "lessapprox", "lessdot", "lesseqgtr", "lesseqqgtr");
        StringUtil.addAll(names, "lessgtr", "lesssim", "lfisht", "lfloor");
        StringUtil.addAll(names, "lfr", "lg", "lgE", "lgr");
        StringUtil.addAll(names, "lhard", "lharu", "lharul", "lhblk");
        StringUtil.addAll(names, "ljcy", "ll", "llarr", "llcorner");
        StringUtil.addAll(names, "llhard", "lltri", "lmidot", "lmoust");
        StringUtil.addAll(names, "lmoustache", "lnE", "lnap", "lnapprox");
        StringUtil.addAll(names, "lne", "lneq", "lneqq", "lnsim");
        StringUtil.addAll(names, "loang", "loarr", "lobrk", "longleftarrow");
        StringUtil.addAll(names, "longleftrightarrow", "longmapsto", "longrightarrow", "looparrowleft");
        StringUtil.addAll(names, "looparrowright", "lopar", "lopf", "loplus");
        StringUtil.addAll(names, "lotimes", "lowast", "lowbar", "loz");
        StringUtil.addAll(names, "lozenge", "lozf", "lpar", "lparlt");
        StringUtil.addAll(names, "lrarr", "lrcorner", "lrhar", "lrhard");
        StringUtil.addAll(names, "lrm", "lrtri", "lsaquo", "lscr");
        StringUtil.addAll(names, "lsh", "lsim", "lsime", "lsimg");
        StringUtil.addAll(names, "lsqb", "lsquo", "lsquor", "lstrok");
        // lt pairs with 60, between lstrok (322) and ltcc (10918). Together with gt, amp and quot,
        // it is one of the values that plain HTML markup depends on most.
        StringUtil.addAll(names, "lt", "ltcc", "ltcir", "ltdot");
        StringUtil.addAll(names, "lthree", "ltimes", "ltlarr", "ltquest");
        StringUtil.addAll(names, "ltrPar", "ltri", "ltrie", "ltrif");
        StringUtil.addAll(names, "lurdshar", "luruhar", "mDDot", "macr");
        StringUtil.addAll(names, "male", "malt", "maltese", "map");
        StringUtil.addAll(names, "mapsto", "mapstodown", "mapstoleft", "mapstoup");
        StringUtil.addAll(names, "marker", "mcomma", "mcy", "mdash");
        StringUtil.addAll(names, "measuredangle", "mfr", "mgr", "mho");
        StringUtil.addAll(names, "micro", "mid", "midast", "midcir");
        StringUtil.addAll(names, "middot", "minus", "minusb", "minusd");
        StringUtil.addAll(names, "minusdu", "mlcp", "mldr", "mnplus");
        StringUtil.addAll(names, "models", "mopf", "mp", "mscr");
        StringUtil.addAll(names, "mstpos", "mu", "multimap", "mumap");
        // nLeftarrow, nLeftrightarrow, nRightarrow and nVDash lead the n names because their
        // second characters are uppercase. nabla follows in the next call, since 'V' < 'a'.
        StringUtil.addAll(names, "nLeftarrow", "nLeftrightarrow", "nRightarrow", "nVDash");
        StringUtil.addAll(names, "nVdash", "nabla", "nacute", "nap");
        StringUtil.addAll(names, "napos", "napprox", "natur", "natural");
        // nbsp pairs with 160, between naturals (8469) and ncap (10819), and shares its value with
        // NonBreakingSpace.
        StringUtil.addAll(names, "naturals", "nbsp", "ncap", "ncaron");
        StringUtil.addAll(names, "ncedil", "ncong", "ncup", "ncy");
        StringUtil.addAll(names, "ndash", "ne", "neArr", "nearhk");
        StringUtil.addAll(names, "nearr", "nearrow", "nequiv", "nesear");
        StringUtil.addAll(names, "nexist", "nexists", "nfr", "nge");
        StringUtil.addAll(names, "ngeq", "ngr", "ngsim", "ngt");
        StringUtil.addAll(names, "ngtr", "nhArr", "nharr", "nhpar");
        StringUtil.addAll(names, "ni", "nis", "nisd", "niv");
        StringUtil.addAll(names, "njcy", "nlArr", "nlarr", "nldr");
        StringUtil.addAll(names, "nle", "nleftarrow", "nleftrightarrow", "nleq");
        StringUtil.addAll(names, "nless", "nlsim", "nlt", "nltri");
        StringUtil.addAll(names, "nltrie", "nmid", "nopf", "not");
        StringUtil.addAll(names, "notin", "notinva", "notinvb", "notinvc");
        StringUtil.addAll(names, "notni", "notniva", "notnivb", "notnivc");
        StringUtil.addAll(names, "npar", "nparallel", "npolint", "npr");
        StringUtil.addAll(names, "nprcue", "nprec", "nrArr", "nrarr");
        StringUtil.addAll(names, "nrightarrow", "nrtri", "nrtrie", "nsc");
        StringUtil.addAll(names, "nsccue", "nscr", "nshortmid", "nshortparallel");
        StringUtil.addAll(names, "nsim", "nsime", "nsimeq", "nsmid");
        StringUtil.addAll(names, "nspar", "nsqsube", "nsqsupe", "nsub");
        StringUtil.addAll(names, "nsube", "nsubseteq", "nsucc", "nsup");
        StringUtil.addAll(names, "nsupe", "nsupseteq", "ntgl", "ntilde");
        StringUtil.addAll(names, "ntlg", "ntriangleleft", "ntrianglelefteq", "ntriangleright");
        StringUtil.addAll(names, "ntrianglerighteq", "nu", "num", "numero");
        StringUtil.addAll(names, "numsp", "nvDash", "nvHarr", "nvdash");
        StringUtil.addAll(names, "nvinfin", "nvlArr", "nvrArr", "nwArr");
        StringUtil.addAll(names, "nwarhk", "nwarr", "nwarrow", "nwnear");
        // oS is the first o name because 'S' sorts before every lowercase second letter, so it
        // comes ahead of oacgr and oacute.
        StringUtil.addAll(names, "oS", "oacgr", "oacute", "oast");
        StringUtil.addAll(names, "ocir", "ocirc", "ocy", "odash");
        StringUtil.addAll(names, "odblac", "odiv", "odot", "odsold");
        StringUtil.addAll(names, "oelig", "ofcir", "ofr", "ogon");
        StringUtil.addAll(names, "ogr", "ograve", "ogt", "ohacgr");
        StringUtil.addAll(names, "ohbar", "ohgr", "ohm", "oint");
        StringUtil.addAll(names, "olarr", "olcir", "olcross", "oline");
        StringUtil.addAll(names, "olt", "omacr", "omega", "omicron");
        StringUtil.addAll(names, "omid", "ominus", "oopf", "opar");
        StringUtil.addAll(names, "operp", "oplus", "or", "orarr");
        StringUtil.addAll(names, "ord", "order", "orderof", "ordf");
        StringUtil.addAll(names, "ordm", "origof", "oror", "orslope");
        StringUtil.addAll(names, "orv", "oscr", "oslash", "osol");
        StringUtil.addAll(names, "otilde", "otimes", "otimesas", "ouml");
        StringUtil.addAll(names, "ovbar", "par", "para", "parallel");
        StringUtil.addAll(names, "parsim", "parsl", "part", "pcy");
        StringUtil.addAll(names, "percnt", "period", "permil", "perp");
        StringUtil.addAll(names, "pertenk", "pfr", "pgr", "phgr");
        StringUtil.addAll(names, "phi", "phiv", "phmmat", "phone");
        StringUtil.addAll(names, "pi", "pitchfork", "piv", "planck");
        StringUtil.addAll(names, "planckh", "plankv", "plus", "plusacir");
        StringUtil.addAll(names, "plusb", "pluscir", "plusdo", "plusdu");
        StringUtil.addAll(names, "pluse", "plusmn", "plussim", "plustwo");
        StringUtil.addAll(names, "pm", "pointint", "popf", "pound");
        StringUtil.addAll(names, "pr", "prE", "prap", "prcue");
        StringUtil.addAll(names, "pre", "prec", "precapprox", "preccurlyeq");
        StringUtil.addAll(names, "preceq", "precnapprox", "precneqq", "precnsim");
        StringUtil.addAll(names, "precsim", "prime", "primes", "prnE");
        StringUtil.addAll(names, "prnap", "prnsim", "prod", "profalar");
        StringUtil.addAll(names, "profline", "profsurf", "prop", "propto");
        StringUtil.addAll(names, "prsim", "prurel", "pscr", "psgr");
        StringUtil.addAll(names, "psi", "puncsp", "qfr", "qint");
        StringUtil.addAll(names, "qopf", "qprime", "qscr", "quaternions");
        // quot pairs with 34, the double quotation mark, after quest (63) and questeq (8799).
        StringUtil.addAll(names, "quatint", "quest", "questeq", "quot");
        StringUtil.addAll(names, "rAarr", "rArr", "rAtail", "rBarr");
        StringUtil.addAll(names, "rHar", "race", "racute", "radic");
        StringUtil.addAll(names, "raemptyv", "rang", "rangd", "range");
        StringUtil.addAll(names, "rangle", "raquo", "rarr", "rarrap");
        StringUtil.addAll(names, "rarrb", "rarrbfs", "rarrc", "rarrfs");
        StringUtil.addAll(names, "rarrhk", "rarrlp", "rarrpl", "rarrsim");
        StringUtil.addAll(names, "rarrtl", "rarrw", "ratail", "ratio");
        StringUtil.addAll(names, "rationals", "rbarr", "rbbrk", "rbrace");
        StringUtil.addAll(names, "rbrack", "rbrke", "rbrksld", "rbrkslu");
        StringUtil.addAll(names, "rcaron", "rcedil", "rceil", "rcub");
        StringUtil.addAll(names, "rcy", "rdca", "rdldhar", "rdquo");
        StringUtil.addAll(names, "rdquor", "rdsh", "real", "realine");
        StringUtil.addAll(names, "realpart", "reals", "rect", "reg");
        StringUtil.addAll(names, "rfisht", "rfloor", "rfr", "rgr");
        StringUtil.addAll(names, "rhard", "rharu", "rharul", "rho");
        StringUtil.addAll(names, "rhov", "rightarrow", "rightarrowtail", "rightharpoondown");
        StringUtil.addAll(names, "rightharpoonup", "rightleftarrows", "rightleftharpoons", "rightrightarrows");
        StringUtil.addAll(names, "rightsquigarrow", "rightthreetimes", "ring", "risingdotseq");
        StringUtil.addAll(names, "rlarr", "rlhar", "rlm", "rmoust");
        StringUtil.addAll(names, "rmoustache", "rnmid", "roang", "roarr");
        StringUtil.addAll(names, "robrk", "ropar", "ropf", "roplus");
        StringUtil.addAll(names, "rotimes", "rpar", "rpargt", "rppolint");
        StringUtil.addAll(names, "rrarr", "rsaquo", "rscr", "rsh");
        StringUtil.addAll(names, "rsqb", "rsquo", "rsquor", "rthree");
        StringUtil.addAll(names, "rtimes", "rtri", "rtrie", "rtrif");
        StringUtil.addAll(names, "rtriltri", "ruluhar", "rx", "sacute");
        StringUtil.addAll(names, "sbquo", "sc", "scE", "scap");
        StringUtil.addAll(names, "scaron", "sccue", "sce", "scedil");
        StringUtil.addAll(names, "scirc", "scnE", "scnap", "scnsim");
        StringUtil.addAll(names, "scpolint", "scsim", "scy", "sdot");
        StringUtil.addAll(names, "sdotb", "sdote", "seArr", "searhk");
        StringUtil.addAll(names, "searr", "searrow", "sect", "semi");
        StringUtil.addAll(names, "seswar", "setminus", "setmn", "sext");
        StringUtil.addAll(names, "sfgr", "sfr", "sfrown", "sgr");
        StringUtil.addAll(names, "sharp", "shchcy", "shcy", "shortmid");
        StringUtil.addAll(names, "shortparallel", "shy", "sigma", "sigmaf");
        StringUtil.addAll(names, "sigmav", "sim", "simdot", "sime");
        StringUtil.addAll(names, "simeq", "simg", "simgE", "siml");
        StringUtil.addAll(names, "simlE", "simne", "simplus", "simrarr");
        StringUtil.addAll(names, "slarr", "smallsetminus", "smashp", "smeparsl");
        StringUtil.addAll(names, "smid", "smile", "smt", "smte");
        StringUtil.addAll(names, "softcy", "sol", "solb", "solbar");
        StringUtil.addAll(names, "sopf", "spades", "spadesuit", "spar");
        StringUtil.addAll(names, "sqcap", "sqcup", "sqsub", "sqsube");
        StringUtil.addAll(names, "sqsubset", "sqsubseteq", "sqsup", "sqsupe");
        StringUtil.addAll(names, "sqsupset", "sqsupseteq", "squ", "square");
        StringUtil.addAll(names, "squarf", "squf", "srarr", "sscr");
        StringUtil.addAll(names, "ssetmn", "ssmile", "sstarf", "star");
        StringUtil.addAll(names, "starf", "straightepsilon", "straightphi", "strns");
        StringUtil.addAll(names, "sub", "subE", "subdot", "sube");
        StringUtil.addAll(names, "subedot", "submult", "subnE", "subne");
        StringUtil.addAll(names, "subplus", "subrarr", "subset", "subseteq");
        StringUtil.addAll(names, "subseteqq", "subsetneq", "subsetneqq", "subsim");
        StringUtil.addAll(names, "subsub", "subsup", "succ", "succapprox");
        StringUtil.addAll(names, "succcurlyeq", "succeq", "succnapprox", "succneqq");
        StringUtil.addAll(names, "succnsim", "succsim", "sum", "sung");
        // sup, sup1, sup2 and sup3 pair with 8835, 185, 178 and 179. The shorter sup comes first,
        // and the digit forms come before supE because '1', '2' and '3' are below 'E'.
        StringUtil.addAll(names, "sup", "sup1", "sup2", "sup3");
        StringUtil.addAll(names, "supE", "supdot", "supdsub", "supe");
        StringUtil.addAll(names, "supedot", "suphsub", "suplarr", "supmult");
        StringUtil.addAll(names, "supnE", "supne", "supplus", "supset");
        StringUtil.addAll(names, "supseteq", "supseteqq", "supsetneq", "supsetneqq");
        StringUtil.addAll(names, "supsim", "supsub", "supsup", "swArr");
        StringUtil.addAll(names, "swarhk", "swarr", "swarrow", "swnwar");
        StringUtil.addAll(names, "szlig", "target", "tau", "tbrk");
        StringUtil.addAll(names, "tcaron", "tcedil", "tcy", "telrec");
        StringUtil.addAll(names, "tfr", "tgr", "there4", "therefore");
        StringUtil.addAll(names, "theta", "thetasym", "thetav", "thgr");
        StringUtil.addAll(names, "thickapprox", "thicksim", "thinsp", "thkap");
        StringUtil.addAll(names, "thksim", "thorn", "tilde", "times");
        StringUtil.addAll(names, "timesb", "timesbar", "timesd", "tint");
        StringUtil.addAll(names, "toea", "top", "topbot", "topcir");
        StringUtil.addAll(names, "topf", "topfork", "tosa", "tprime");
        StringUtil.addAll(names, "trade", "triangle", "triangledown", "triangleleft");
        StringUtil.addAll(names, "trianglelefteq", "triangleq", "triangleright", "trianglerighteq");
        StringUtil.addAll(names, "tridot", "trie", "triminus", "triplus");
        StringUtil.addAll(names, "trisb", "tritime", "trpezium", "tscr");
        StringUtil.addAll(names, "tscy", "tshcy", "tstrok", "twixt");
        StringUtil.addAll(names, "twoheadleftarrow", "twoheadrightarrow", "uArr", "uHar");
        StringUtil.addAll(names, "uacgr", "uacute", "uarr", "ubrcy");
        StringUtil.addAll(names, "ubreve", "ucirc", "ucy", "udarr");
        StringUtil.addAll(names, "udblac", "udhar", "udiagr", "udigr");
        StringUtil.addAll(names, "ufisht", "ufr", "ugr", "ugrave");
        StringUtil.addAll(names, "uharl", "uharr", "uhblk", "ulcorn");
        StringUtil.addAll(names, "ulcorner", "ulcrop", "ultri", "umacr");
        StringUtil.addAll(names, "uml", "uogon", "uopf", "uparrow");
        StringUtil.addAll(names, "updownarrow", "upharpoonleft", "upharpoonright", "uplus");
        StringUtil.addAll(names, "upsi", "upsih", "upsilon", "upuparrows");
        StringUtil.addAll(names, "urcorn", "urcorner", "urcrop", "uring");
        StringUtil.addAll(names, "urtri", "uscr", "utdot", "utilde");
        StringUtil.addAll(names, "utri", "utrif", "uuarr", "uuml");
        StringUtil.addAll(names, "uwangle", "vArr", "vBar", "vBarv");
        StringUtil.addAll(names, "vDash", "vangrt", "varepsilon", "varkappa");
        StringUtil.addAll(names, "varnothing", "varphi", "varpi", "varpropto");
        StringUtil.addAll(names, "varr", "varrho", "varsigma", "vartheta");
        StringUtil.addAll(names, "vartriangleleft", "vartriangleright", "vcy", "vdash");
        StringUtil.addAll(names, "vee", "veebar", "veeeq", "vellip");
        StringUtil.addAll(names, "verbar", "vert", "vfr", "vltri");
        StringUtil.addAll(names, "vopf", "vprop", "vrtri", "vscr");
        StringUtil.addAll(names, "vzigzag", "wcirc", "wedbar", "wedge");
        StringUtil.addAll(names, "wedgeq", "weierp", "wfr", "wopf");
        StringUtil.addAll(names, "wp", "wr", "wreath", "wscr");
        StringUtil.addAll(names, "xcap", "xcirc", "xcup", "xdtri");
        StringUtil.addAll(names, "xfr", "xgr", "xhArr", "xharr");
        StringUtil.addAll(names, "xi", "xlArr", "xlarr", "xmap");
        StringUtil.addAll(names, "xnis", "xodot", "xopf", "xoplus");
        StringUtil.addAll(names, "xotime", "xrArr", "xrarr", "xscr");
        StringUtil.addAll(names, "xsqcup", "xuplus", "xutri", "xvee");
        StringUtil.addAll(names, "xwedge", "yacute", "yacy", "ycirc");
        StringUtil.addAll(names, "ycy", "yen", "yfr", "yicy");
        StringUtil.addAll(names, "yopf", "yscr", "yucy", "yuml");
        StringUtil.addAll(names, "zacute", "zcaron", "zcy", "zdot");
        StringUtil.addAll(names, "zeetrf", "zeta", "zfr", "zgr");
        StringUtil.addAll(names, "zhcy", "zigrarr", "zopf", "zscr");
        // The last two names go in through single add calls, as the first five did. zwj is the
        // second-to-last name and pairs with 8205, the second-to-last value in CODE_POINTS.
        names.add("zwj");
        // zwnj is the last name and pairs with 8204, the final value of CODE_POINTS. The first and
        // last pairs both line up, so any insertion or removal in the middle must be matched in
        // the array, or the pairs after that point would shift.
        names.add("zwnj");
        // ENTITY_NAMES gets its only assignment here, after every add has run, so code that reads
        // the field after class initialization sees the set built above. Its value is whatever the
        // factory call returns for the filled local; nothing in this class changes the set after
        // this line.
        ENTITY_NAMES = com.bumptech.glide.c_2.p(names);
    }

    /**
     * Mapping of HTML {@link #ENTITY_NAMES named character entity references} to respective unicode code points.
     */
    public static final int[] CODE_POINTS = {198, 902, 193, 258, 194, 1040, 120068, 913, 192, 913, 256, 10835, 260, 120120, 8289, 197, 119964,
            8788, 195, 196, 8726, 10983, 8966, 1041, 8492, 914, 120069, 914, 120121, 8492, 8782, 1063, 262, 8914,
            8517, 8493, 268, 199, 264, 8752, 266, 184, 8493, 935, 8857, 8854, 8853, 8855, 8754, 8221, 8217, 8759,
            10868, 8801, 8751, 8750, 8450, 8720, 8755, 10799, 119966, 8915, 8781, 8517, 10513, 1026, 1029, 1039,
            8225, 8609, 10980, 270, 1044, 8711, 916, 120071, 916, 180, 729, 733, 96, 732, 8518, 120123, 168, 8784,
            8751, 168, 8659, 8656, 8660, 10980, 10232, 10234, 10233, 8658, 8872, 8657, 8661, 8741, 10515, 8693,
            10576, 10590, 8637, 10582, 10591, 8641, 10583, 8868, 8615, 8659, 119967, 272, 905, 919, 330, 208, 904,
            201, 282, 202, 1069, 278, 120072, 917, 200, 8712, 274, 9723, 9643, 280, 120124, 917, 10869, 8770, 8652,
            8496, 10867, 919, 203, 8707, 1060, 120073, 9724, 9642, 120125, 8497, 8497, 1027, 915, 988, 286, 290,
            284, 1043, 288, 120074, 8921, 915, 120126, 8805, 8923, 8807, 10914, 8823, 10878, 8819, 119970, 8811,
            1066, 711, 94, 292, 8460, 8459, 8461, 9472, 8459, 294, 8782, 8783, 1045, 306, 1025, 906, 205, 206, 1048,
            938, 304, 8465, 921, 204, 8465, 298, 8520, 8658, 8748, 8747, 8898, 8291, 8290, 302, 120128, 921, 8464,
            296, 1030, 207, 308, 1049, 120077, 120129, 119973, 1032, 1028, 1061, 935, 1036, 922, 310, 1050, 120078,
            922, 120130, 119974, 1033, 313, 923, 10218, 8466, 8606, 317, 315, 1051, 9001, 8676, 8646, 8968, 10214,
            10593, 8643, 10585, 8970, 10574, 8867, 8612, 10586, 8882, 10703, 8884, 10577, 10592, 8639, 10584, 8636,
            10578, 8656, 8660, 8922, 8806, 8822, 10913, 10877, 8818, 120079, 923, 8920, 8666, 319, 10232, 10234,
            10233, 120131, 8601, 8600, 8466, 321, 8810, 10501, 1052, 8287, 8499, 120080, 924, 8723, 120132, 8499,
            924, 1034, 323, 327, 325, 1053, 8203, 8203, 8203, 8203, 8811, 8810, 10, 120081, 925, 8288, 160, 8469,
            10988, 8802, 8813, 8742, 8713, 8800, 8708, 8815, 8817, 8825, 8821, 8938, 8940, 8814, 8816, 8824, 8820,
            8832, 8928, 8716, 8939, 8941, 8930, 8931, 8840, 8833, 8929, 8841, 8769, 8772, 8775, 8777, 8740, 119977,
            209, 925, 338, 911, 937, 908, 211, 212, 1054, 336, 120082, 927, 210, 332, 937, 927, 120134, 8220, 8216,
            10836, 119978, 216, 213, 10807, 214, 175, 65079, 9140, 65077, 934, 936, 8706, 1055, 120083, 928, 934,
            928, 177, 8460, 8473, 10939, 8826, 10927, 8828, 8830, 8243, 8719, 8759, 8733, 119979, 936, 120084, 8474,
            119980, 10512, 340, 10219, 8608, 10518, 344, 342, 1056, 8476, 8715, 8651, 10607, 8476, 929, 929, 9002,
            8677, 8644, 8969, 10215, 10589, 8642, 10581, 8971, 8866, 8614, 10587, 8883, 10704, 8885, 10575, 10588,
            8638, 10580, 8640, 10579, 8658, 8477, 10608, 8667, 8475, 10740, 1065, 1064, 1068, 346, 10940, 352, 350,
            348, 1057, 120086, 931, 8595, 8592, 8594, 8593, 931, 8728, 120138, 8730, 8851, 8847, 8849, 8848, 8850,
            8852, 119982, 8902, 8912, 8912, 8838, 8827, 10928, 8829, 8831, 8715, 8913, 8835, 8839, 8913, 222, 920,
            1035, 1062, 9, 932, 356, 354, 1058, 120087, 932, 920, 8201, 8764, 8771, 8773, 8776, 120139, 119983, 358,
            910, 218, 8607, 10569, 1038, 364, 219, 1059, 368, 939, 120088, 933, 217, 362, 65080, 9141, 65078, 8899,
            8846, 370, 120140, 10514, 8645, 10606, 8869, 8613, 8657, 8661, 8598, 8599, 978, 933, 366, 119984, 360,
            220, 8875, 10987, 1042, 8873, 10982, 8897, 8214, 8214, 8739, 124, 10072, 8768, 8202, 120089, 120141,
            119985, 8874, 372, 8896, 120090, 120142, 119986, 120091, 926, 926, 120143, 119987, 1071, 1031, 1070,
            221, 374, 1067, 120092, 120144, 119988, 376, 1046, 377, 381, 1047, 379, 8203, 918, 8488, 918, 8484,
            119989, 940, 225, 259, 8766, 8767, 226, 180, 1072, 230, 8289, 120094, 945, 224, 8501, 8501, 945, 257,
            10815, 38, 8743, 10837, 10844, 10840, 10842, 8736, 10660, 8736, 8737, 10664, 10665, 10666, 10667, 10668,
            10669, 10670, 10671, 8735, 8894, 10653, 8738, 8491, 9084, 261, 120146, 8776, 10864, 10863, 8778, 8779,
            39, 8776, 8778, 229, 119990, 42, 8776, 8781, 227, 228, 8755, 10769, 120491, 120490, 120778, 120498,
            120512, 120509, 120503, 120511, 120506, 120495, 120508, 120501, 120514, 120515, 120536, 120517, 120518,
            120540, 120520, 120516, 120779, 120522, 120523, 120542, 120524, 120525, 120526, 120538, 120535, 120543,
            120529, 120545, 120537, 120530, 120544, 120532, 120531, 120533, 120521, 120541, 120534, 120527, 120519,
            10989, 8780, 1014, 8245, 8765, 8909, 8893, 8965, 8965, 9141, 9142, 8780, 1073, 8222, 8757, 8757, 10672,
            1014, 8492, 946, 8502, 8812, 120095, 946, 8898, 9711, 8899, 10752, 10753, 10754, 10758, 9733, 9661,
            9651, 10756, 8897, 8896, 10509, 10731, 9642, 9652, 9662, 9666, 9656, 9251, 9618, 9617, 9619, 9608, 8976,
            120147, 8869, 8869, 8904, 9559, 9556, 9558, 9555, 9552, 9574, 9577, 9572, 9575, 9565, 9562, 9564, 9561,
            9553, 9580, 9571, 9568, 9579, 9570, 9567, 10697, 9557, 9554, 9488, 9484, 9472, 9573, 9576, 9516, 9524,
            8863, 8862, 8864, 9563, 9560, 9496, 9492, 9474, 9578, 9569, 9566, 9532, 9508, 9500, 8245, 728, 166,
            119991, 8271, 8765, 8909, 92, 10693, 8226, 8226, 8782, 10926, 8783, 8783, 263, 8745, 10820, 10825,
            10827, 10823, 10816, 8257, 711, 10829, 269, 231, 265, 10828, 10832, 267, 184, 10674, 162, 183, 120096,
            1095, 10003, 10003, 967, 9675, 10691, 710, 8791, 8634, 8635, 174, 9416, 8859, 8858, 8861, 8791, 10768,
            10991, 10690, 9827, 9827, 58, 8788, 8788, 44, 64, 8705, 8728, 8705, 8450, 8773, 10861, 8750, 120148,
            8720, 169, 8471, 8629, 10007, 119992, 10959, 10961, 10960, 10962, 8943, 10552, 10549, 8926, 8927, 8630,
            10557, 8746, 10824, 10822, 10826, 8845, 10821, 8631, 10556, 8926, 8927, 8910, 8911, 164, 8630, 8631,
            8910, 8911, 8754, 8753, 9005, 8659, 10597, 8224, 8504, 8595, 8208, 8867, 10511, 733, 271, 1076, 8518,
            8225, 8650, 10871, 176, 948, 10673, 10623, 120097, 948, 8643, 8642, 8900, 8900, 9830, 9830, 168, 989,
            8946, 247, 247, 8903, 8903, 1106, 8990, 8973, 36, 120149, 729, 8784, 8785, 8760, 8724, 8865, 8966, 8595,
            8650, 8643, 8642, 10512, 8991, 8972, 119993, 1109, 10742, 273, 8945, 9663, 9662, 8693, 10607, 10662,
            1119, 10239, 10871, 8785, 941, 233, 10862, 283, 8790, 234, 8789, 1101, 279, 8519, 942, 951, 8786,
            120098, 10906, 949, 232, 10902, 10904, 10905, 9191, 8467, 10901, 10903, 275, 8709, 8709, 8709, 8195,
            8196, 8197, 331, 8194, 281, 120150, 8917, 10723, 10865, 1013, 949, 949, 8790, 8789, 8770, 10902, 10901,
            61, 8799, 8801, 10872, 10725, 8787, 10609, 8495, 8784, 8770, 951, 240, 235, 8364, 33, 8707, 8496, 8519,
            8786, 1092, 9792, 64259, 64256, 64260, 120099, 64257, 9837, 64258, 9649, 402, 120151, 8704, 8916, 10969,
            10765, 189, 8531, 188, 8533, 8537, 8539, 8532, 8534, 190, 8535, 8540, 8536, 8538, 8541, 8542, 8260,
            8994, 119995, 8807, 10892, 501, 947, 989, 10886, 287, 285, 1075, 289, 8805, 8923, 8805, 8807, 10878,
            10878, 10921, 10880, 10882, 10884, 10900, 120100, 8811, 8921, 947, 8503, 1107, 8823, 10898, 10917,
            10916, 8809, 10890, 10890, 10888, 10888, 8809, 8935, 120152, 96, 8458, 8819, 10894, 10896, 62, 10919,
            10874, 8919, 10645, 10876, 10886, 10616, 8919, 8923, 10892, 8823, 8819, 8660, 8202, 189, 8459, 1098,
            8596, 10568, 8621, 8463, 293, 9829, 9829, 8230, 8889, 120101, 10533, 10534, 8703, 8763, 8617, 8618,
            120153, 8213, 119997, 8463, 295, 8259, 8208, 943, 237, 8291, 238, 1080, 912, 970, 1077, 161, 8660,
            120102, 953, 236, 8520, 10764, 8749, 10716, 8489, 307, 299, 8465, 8464, 8465, 305, 8887, 437, 8712,
            8453, 8734, 10717, 305, 8747, 8890, 8484, 8890, 10775, 10812, 1105, 303, 120154, 953, 10812, 191,
            119998, 8712, 8953, 8949, 8948, 8947, 8712, 8290, 297, 1110, 239, 309, 1081, 120103, 567, 120155,
            119999, 1112, 1108, 954, 1008, 311, 1082, 120104, 954, 312, 1093, 967, 1116, 120156, 120000, 8666, 8656,
            10523, 10510, 8806, 10891, 10594, 314, 10676, 8466, 955, 9001, 10641, 9001, 10885, 171, 8592, 8676,
            10527, 10525, 8617, 8619, 10553, 10611, 8610, 10923, 10521, 10925, 10508, 10647, 123, 91, 10635, 10639,
            10637, 318, 316, 8968, 123, 1083, 10550, 8220, 8222, 10599, 10571, 8626, 8804, 8592, 8610, 8637, 8636,
            8647, 8596, 8646, 8651, 8621, 8907, 8922, 8804, 8806, 10877, 10877, 10920, 10879, 10881, 10883, 10899,
            10885, 8918, 8922, 10891, 8822, 8818, 10620, 8970, 120105, 8822, 10897, 955, 8637, 8636, 10602, 9604,
            1113, 8810, 8647, 8990, 10603, 9722, 320, 9136, 9136, 8808, 10889, 10889, 10887, 10887, 8808, 8934,
            10220, 8701, 10214, 10229, 10231, 10236, 10230, 8619, 8620, 10629, 120157, 10797, 10804, 8727, 95, 9674,
            9674, 10731, 40, 10643, 8646, 8991, 8651, 10605, 8206, 8895, 8249, 120001, 8624, 8818, 10893, 10895, 91,
            8216, 8218, 322, 60, 10918, 10873, 8918, 8907, 8905, 10614, 10875, 10646, 9667, 8884, 9666, 10570,
            10598, 8762, 175, 9794, 10016, 10016, 8614, 8614, 8615, 8612, 8613, 9646, 10793, 1084, 8212, 8737,
            120106, 956, 8487, 181, 8739, 42, 10992, 183, 8722, 8863, 8760, 10794, 10971, 8230, 8723, 8871, 120158,
            8723, 120002, 8766, 956, 8888, 8888, 8653, 8654, 8655, 8879, 8878, 8711, 324, 8777, 329, 8777, 9838,
            9838, 8469, 160, 10819, 328, 326, 8775, 10818, 1085, 8211, 8800, 8663, 10532, 8599, 8599, 8802, 10536,
            8708, 8708, 120107, 8817, 8817, 957, 8821, 8815, 8815, 8654, 8622, 10994, 8715, 8956, 8954, 8715, 1114,
            8653, 8602, 8229, 8816, 8602, 8622, 8816, 8814, 8820, 8814, 8938, 8940, 8740, 120159, 172, 8713, 8713,
            8951, 8950, 8716, 8716, 8958, 8957, 8742, 8742, 10772, 8832, 8928, 8832, 8655, 8603, 8603, 8939, 8941,
            8833, 8929, 120003, 8740, 8742, 8769, 8772, 8772, 8740, 8742, 8930, 8931, 8836, 8840, 8840, 8833, 8837,
            8841, 8841, 8825, 241, 8824, 8938, 8940, 8939, 8941, 957, 35, 8470, 8199, 8877, 10500, 8876, 10718,
            10498, 10499, 8662, 10531, 8598, 8598, 10535, 9416, 972, 243, 8859, 8858, 244, 1086, 8861, 337, 10808,
            8857, 10684, 339, 10687, 120108, 731, 959, 242, 10689, 974, 10677, 969, 8486, 8750, 8634, 10686, 10683,
            8254, 10688, 333, 969, 959, 10678, 8854, 120160, 10679, 10681, 8853, 8744, 8635, 10845, 8500, 8500, 170,
            186, 8886, 10838, 10839, 10843, 8500, 248, 8856, 245, 8855, 10806, 246, 9021, 8741, 182, 8741, 10995,
            11005, 8706, 1087, 37, 46, 8240, 8869, 8241, 120109, 960, 966, 981, 966, 8499, 9742, 960, 8916, 982,
            8463, 8462, 8463, 43, 10787, 8862, 10786, 8724, 10789, 10866, 177, 10790, 10791, 177, 10773, 120161,
            163, 8826, 10931, 10935, 8828, 10927, 8826, 10935, 8828, 10927, 10937, 10933, 8936, 8830, 8242, 8473,
            10933, 10937, 8936, 8719, 9006, 8978, 8979, 8733, 8733, 8830, 8880, 120005, 968, 968, 8200, 120110,
            10764, 120162, 8279, 120006, 8461, 10774, 63, 8799, 34, 8667, 8658, 10524, 10511, 10596, 10714, 341,
            8730, 10675, 9002, 10642, 10661, 9002, 187, 8594, 10613, 8677, 10528, 10547, 10526, 8618, 8620, 10565,
            10612, 8611, 8605, 10522, 8758, 8474, 10509, 10648, 125, 93, 10636, 10638, 10640, 345, 343, 8969, 125,
            1088, 10551, 10601, 8221, 8221, 8627, 8476, 8475, 8476, 8477, 9645, 174, 10621, 8971, 120111, 961, 8641,
            8640, 10604, 961, 1009, 8594, 8611, 8641, 8640, 8644, 8652, 8649, 8605, 8908, 730, 8787, 8644, 8652,
            8207, 9137, 9137, 10990, 10221, 8702, 10215, 10630, 120163, 10798, 10805, 41, 10644, 10770, 8649, 8250,
            120007, 8625, 93, 8217, 8217, 8908, 8906, 9657, 8885, 9656, 10702, 10600, 8478, 347, 8218, 8827, 10932,
            10936, 353, 8829, 10928, 351, 349, 10934, 10938, 8937, 10771, 8831, 1089, 8901, 8865, 10854, 8664,
            10533, 8600, 8600, 167, 59, 10537, 8726, 8726, 10038, 962, 120112, 8994, 963, 9839, 1097, 1096, 8739,
            8741, 173, 963, 962, 962, 8764, 10858, 8771, 8771, 10910, 10912, 10909, 10911, 8774, 10788, 10610, 8592,
            8726, 10803, 10724, 8739, 8995, 10922, 10924, 1100, 47, 10692, 9023, 120164, 9824, 9824, 8741, 8851,
            8852, 8847, 8849, 8847, 8849, 8848, 8850, 8848, 8850, 9633, 9633, 9642, 9642, 8594, 120008, 8726, 8995,
            8902, 9734, 9733, 1013, 981, 175, 8834, 10949, 10941, 8838, 10947, 10945, 10955, 8842, 10943, 10617,
            8834, 8838, 10949, 8842, 10955, 10951, 10965, 10963, 8827, 10936, 8829, 10928, 10938, 10934, 8937, 8831,
            8721, 9834, 8835, 185, 178, 179, 10950, 10942, 10968, 8839, 10948, 10967, 10619, 10946, 10956, 8843,
            10944, 8835, 8839, 10950, 8843, 10956, 10952, 10964, 10966, 8665, 10534, 8601, 8601, 10538, 223, 8982,
            964, 9140, 357, 355, 1090, 8981, 120113, 964, 8756, 8756, 952, 977, 977, 952, 8776, 8764, 8201, 8776,
            8764, 254, 732, 215, 8864, 10801, 10800, 8749, 10536, 8868, 9014, 10993, 120165, 10970, 10537, 8244,
            8482, 9653, 9663, 9667, 8884, 8796, 9657, 8885, 9708, 8796, 10810, 10809, 10701, 10811, 9186, 120009,
            1094, 1115, 359, 8812, 8606, 8608, 8657, 10595, 973, 250, 8593, 1118, 365, 251, 1091, 8645, 369, 10606,
            944, 971, 10622, 120114, 965, 249, 8639, 8638, 9600, 8988, 8988, 8975, 9720, 363, 168, 371, 120166,
            8593, 8597, 8639, 8638, 8846, 965, 978, 965, 8648, 8989, 8989, 8974, 367, 9721, 120010, 8944, 361, 9653,
            9652, 8648, 252, 10663, 8661, 10984, 10985, 8872, 10652, 949, 1008, 8709, 966, 982, 8733, 8597, 1009,
            962, 977, 8882, 8883, 1074, 8866, 8744, 8891, 8794, 8942, 124, 124, 120115, 8882, 120167, 8733, 8883,
            120011, 10650, 373, 10847, 8743, 8793, 8472, 120116, 120168, 8472, 8768, 8768, 120012, 8898, 9711, 8899,
            9661, 120117, 958, 10234, 10231, 958, 10232, 10229, 10236, 8955, 10752, 120169, 10753, 10754, 10233,
            10230, 120013, 10758, 10756, 9651, 8897, 8896, 253, 1103, 375, 1099, 165, 120118, 1111, 120170, 120014,
            1102, 255, 378, 382, 1079, 380, 8488, 950, 120119, 950, 1078, 8669, 120171, 120015, 8205, 8204};

    /**
     * This is the last static initializer to run, after CODE_POINTS, during the same one-time
     * class initialization. The constructor receives 2, and that value's meaning is defined in
     * ConverterFunction. As a static final, this single instance is shared by every caller of the
     * class, so any state it holds is shared as well.
     */
    public static final ConverterFunction MULTI_CODE_POINT_ENTITIES = new ConverterFunction(2);

}
