/*
 * Groups analytics event key strings into nested interfaces. Callers read each key by its
 * qualified name, such as V820.bp_01, when reporting an event. Fields declared in an interface are
 * implicitly public static final, and these are compile-time constants. The compiler therefore
 * copies each value into every caller, so changing a value takes effect in a caller only after
 * that caller is recompiled. Nothing here holds state or needs a call order.
 */
package com.selmetix.base.analytics;

/**
 * Nested interfaces are implicitly public and static, so each group is reachable as, for example,
 * MEventKeys.V930 without any instance.
 */
public interface MEventKeys {

  interface App {
    /**
     * This is the only key whose value does not follow the bp_ pattern; it sends dp_app.
     */
    String bg_online = "dp_app";
  }

  /**
   * DP declares no constants, so any reference to a member of MEventKeys.DP fails to compile.
   */
  interface DP {
  }

  /**
   * Values are distinct across all groups. Apart from V880.bp_80, each value is bp_ followed by
   * the same digits as the constant's name. Numbers 266 to 271 and 274 and 275 appear in no group.
   */
  interface V9100 {
    String bp_272 = "bp_272";
    String bp_273 = "bp_273";
    String bp_276 = "bp_276";
    String bp_277 = "bp_277";
  }

  /**
   * Covers keys 263 to 265; numbers 261 and 262 appear in no group.
   */
  interface V980 {
    String bp_263 = "bp_263";
    String bp_264 = "bp_264";
    String bp_265 = "bp_265";
  }

  /**
   * The run breaks after bp_251 and resumes at bp_258, so 252 to 257 appear in no group.
   */
  interface V970 {
    String bp_248 = "bp_248";
    String bp_249 = "bp_249";
    String bp_250 = "bp_250";
    String bp_251 = "bp_251";
    String bp_258 = "bp_258";
    String bp_259 = "bp_259";
    String bp_260 = "bp_260";
  }

  /**
   * bp_229 does not appear between bp_228 and bp_230.
   */
  interface V960 {
    String bp_227 = "bp_227";
    String bp_228 = "bp_228";
    String bp_230 = "bp_230";
    String bp_231 = "bp_231";
  }

  /**
   * Numbers 218 to 224 fall between V945's last key and this group's first, and appear in no
   * group.
   */
  interface V950 {
    String bp_225 = "bp_225";
    String bp_226 = "bp_226";
  }

  /**
   * bp_206 does not appear in this run.
   */
  interface V945 {
    String bp_203 = "bp_203";
    String bp_204 = "bp_204";
    String bp_205 = "bp_205";
    String bp_207 = "bp_207";
    String bp_208 = "bp_208";
    String bp_209 = "bp_209";
    String bp_210 = "bp_210";
    String bp_211 = "bp_211";
    String bp_212 = "bp_212";
    String bp_213 = "bp_213";
    String bp_214 = "bp_214";
    String bp_215 = "bp_215";
    String bp_216 = "bp_216";
    String bp_217 = "bp_217";
  }

  /**
   * Holds a contiguous run from bp_186 to bp_202.
   */
  interface V940 {
    String bp_186 = "bp_186";
    String bp_187 = "bp_187";
    String bp_188 = "bp_188";
    String bp_189 = "bp_189";
    String bp_190 = "bp_190";
    String bp_191 = "bp_191";
    String bp_192 = "bp_192";
    String bp_193 = "bp_193";
    String bp_194 = "bp_194";
    String bp_195 = "bp_195";
    String bp_196 = "bp_196";
    String bp_197 = "bp_197";
    String bp_198 = "bp_198";
    String bp_199 = "bp_199";
    String bp_200 = "bp_200";
    String bp_201 = "bp_201";
    String bp_202 = "bp_202";
  }

  /**
   * bp_167 and bp_177 do not appear in this run.
   */
  interface V930 {
    String bp_162 = "bp_162";
    String bp_163 = "bp_163";
    String bp_164 = "bp_164";
    String bp_165 = "bp_165";
    String bp_166 = "bp_166";
    String bp_168 = "bp_168";
    String bp_169 = "bp_169";
    String bp_170 = "bp_170";
    String bp_171 = "bp_171";
    String bp_172 = "bp_172";
    String bp_173 = "bp_173";
    String bp_174 = "bp_174";
    String bp_175 = "bp_175";
    String bp_176 = "bp_176";
    String bp_178 = "bp_178";
    String bp_179 = "bp_179";
    String bp_180 = "bp_180";
    String bp_181 = "bp_181";
    String bp_182 = "bp_182";
    String bp_183 = "bp_183";
    String bp_184 = "bp_184";
    String bp_185 = "bp_185";
  }

  interface V921 {
    String bp_160 = "bp_160";
    String bp_161 = "bp_161";
  }

  /**
   * bp_151 does not appear in this run.
   */
  interface V920 {
    String bp_135 = "bp_135";
    String bp_136 = "bp_136";
    String bp_137 = "bp_137";
    String bp_138 = "bp_138";
    String bp_139 = "bp_139";
    String bp_140 = "bp_140";
    String bp_141 = "bp_141";
    String bp_142 = "bp_142";
    String bp_143 = "bp_143";
    String bp_144 = "bp_144";
    String bp_145 = "bp_145";
    String bp_146 = "bp_146";
    String bp_147 = "bp_147";
    String bp_148 = "bp_148";
    String bp_149 = "bp_149";
    String bp_150 = "bp_150";
    String bp_152 = "bp_152";
    String bp_153 = "bp_153";
    String bp_154 = "bp_154";
    String bp_155 = "bp_155";
    String bp_156 = "bp_156";
    String bp_157 = "bp_157";
    String bp_158 = "bp_158";
    String bp_159 = "bp_159";
  }

  /**
   * Declared between V920 and V901, so the groups are not in numeric order; look a key up by its
   * value rather than by its position in the file.
   */
  interface V880 {
    /**
     * The name and value differ here. MEventKeys.V880.bp_80 yields bp_134, while
     * MEventKeys.V840.bp_80 yields bp_80, so the reported key depends on which group qualifies the
     * name.
     */
    String bp_80 = "bp_134";
  }

  interface V901 {
    String bp_130 = "bp_130";
    String bp_131 = "bp_131";
    String bp_132 = "bp_132";
    String bp_133 = "bp_133";
  }

  /**
   * Numbers 86 to 91 appear in no group. This group covers 92 to 129 without 106 and 126.
   */
  interface V900 {
    String bp_100 = "bp_100";
    String bp_101 = "bp_101";
    String bp_102 = "bp_102";
    String bp_103 = "bp_103";
    String bp_104 = "bp_104";
    String bp_105 = "bp_105";
    String bp_107 = "bp_107";
    String bp_108 = "bp_108";
    String bp_109 = "bp_109";
    String bp_110 = "bp_110";
    String bp_111 = "bp_111";
    String bp_112 = "bp_112";
    String bp_113 = "bp_113";
    String bp_114 = "bp_114";
    String bp_115 = "bp_115";
    String bp_116 = "bp_116";
    String bp_117 = "bp_117";
    String bp_118 = "bp_118";
    String bp_119 = "bp_119";
    String bp_120 = "bp_120";
    String bp_121 = "bp_121";
    String bp_122 = "bp_122";
    String bp_123 = "bp_123";
    String bp_124 = "bp_124";
    String bp_125 = "bp_125";
    String bp_127 = "bp_127";
    String bp_128 = "bp_128";
    String bp_129 = "bp_129";
    /**
     * bp_92 to bp_99 are declared after bp_129; declaration order has no effect on any value.
     */
    String bp_92 = "bp_92";
    String bp_93 = "bp_93";
    String bp_94 = "bp_94";
    String bp_95 = "bp_95";
    String bp_96 = "bp_96";
    String bp_97 = "bp_97";
    String bp_98 = "bp_98";
    String bp_99 = "bp_99";
  }

  /**
   * Holds a contiguous run from bp_80 to bp_85, which continues directly from V830's bp_79.
   */
  interface V840 {
    String bp_80 = "bp_80";
    String bp_81 = "bp_81";
    String bp_82 = "bp_82";
    String bp_83 = "bp_83";
    String bp_84 = "bp_84";
    String bp_85 = "bp_85";
  }

  interface V830 {
    String bp_65 = "bp_65";
    String bp_66 = "bp_66";
    String bp_67 = "bp_67";
    String bp_68 = "bp_68";
    String bp_69 = "bp_69";
    String bp_70 = "bp_70";
    String bp_71 = "bp_71";
    String bp_72 = "bp_72";
    String bp_73 = "bp_73";
    String bp_74 = "bp_74";
    String bp_75 = "bp_75";
    String bp_76 = "bp_76";
    String bp_77 = "bp_77";
    String bp_78 = "bp_78";
    String bp_79 = "bp_79";
  }

  interface V820 {
    /**
     * Keys below 10 keep a leading zero, so the sent value is bp_01, not bp_1. Code that builds a
     * key by formatting a number must produce this two-digit form to match.
     */
    String bp_01 = "bp_01";
    String bp_02 = "bp_02";
    String bp_03 = "bp_03";
    String bp_04 = "bp_04";
    String bp_05 = "bp_05";
    String bp_06 = "bp_06";
    String bp_07 = "bp_07";
    String bp_08 = "bp_08";
    String bp_09 = "bp_09";
    String bp_10 = "bp_10";
    String bp_11 = "bp_11";
    String bp_12 = "bp_12";
    String bp_13 = "bp_13";
    String bp_14 = "bp_14";
    String bp_15 = "bp_15";
    String bp_16 = "bp_16";
    String bp_17 = "bp_17";
    String bp_18 = "bp_18";
    String bp_19 = "bp_19";
    String bp_20 = "bp_20";
    String bp_21 = "bp_21";
    String bp_22 = "bp_22";
    String bp_23 = "bp_23";
    String bp_24 = "bp_24";
    String bp_25 = "bp_25";
    String bp_26 = "bp_26";
    String bp_27 = "bp_27";
    String bp_28 = "bp_28";
    String bp_29 = "bp_29";
    String bp_30 = "bp_30";
    String bp_31 = "bp_31";
    String bp_32 = "bp_32";
    String bp_33 = "bp_33";
    String bp_34 = "bp_34";
    String bp_35 = "bp_35";
    String bp_36 = "bp_36";
    String bp_37 = "bp_37";
    String bp_38 = "bp_38";
    String bp_39 = "bp_39";
    String bp_40 = "bp_40";
    String bp_41 = "bp_41";
    String bp_42 = "bp_42";
    String bp_43 = "bp_43";
    String bp_44 = "bp_44";
    String bp_45 = "bp_45";
    String bp_46 = "bp_46";
    String bp_47 = "bp_47";
    String bp_48 = "bp_48";
    String bp_49 = "bp_49";
    String bp_50 = "bp_50";
    String bp_51 = "bp_51";
    String bp_52 = "bp_52";
    String bp_53 = "bp_53";
    String bp_54 = "bp_54";
    String bp_55 = "bp_55";
    String bp_56 = "bp_56";
    String bp_57 = "bp_57";
    String bp_58 = "bp_58";
    String bp_59 = "bp_59";
    String bp_60 = "bp_60";
    String bp_61 = "bp_61";
    String bp_62 = "bp_62";
    String bp_63 = "bp_63";
    String bp_64 = "bp_64";
  }
}
