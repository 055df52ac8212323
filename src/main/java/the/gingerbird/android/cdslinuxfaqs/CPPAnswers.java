/*
 * Shows one answer, picked from a fixed set of 416 raw text resources, as formatted HTML in a
 * scrolling view, and lets a two-finger pinch change its font size. onCreate builds an
 * index-to-resource table and picks the entry named by the QUESTION_NUM intent extra. It loads
 * that entry through readTxt and puts the result in a TextView inside the layout's ScrollView. A
 * touch listener on that TextView runs a small gesture state machine in the mode, oldDist and
 * FONT_SIZE fields, using spacing to measure the two pointers and setAnswerTextSize to apply each
 * size step. A banner ad is built and requested at the end of onCreate and released in onDestroy.
 */
package the.gingerbird.android.cdslinuxfaqs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * One instance backs one answer screen; its fields are shared between onCreate, the anonymous
 * touch listener and the helper methods below, all of which run on the main thread.
 */
public class CPPAnswers extends Activity {
	
	/**
	 * Assigned in onCreate and destroyed in onDestroy, so it is null only before onCreate has run.
	 */
	private AdView adView;
	/**
	 * The answer view: created in onCreate, filled once with the parsed text, then resized by
	 * setAnswerTextSize whenever a pinch crosses a threshold.
	 */
	TextView t1;
	
	/**
	 * Instance field initialisers run in textual order, so NUM_ANSWERS must stay declared above
	 * resourceId; declared below it, it would still be 0 and the array would be empty.
	 */
	int NUM_ANSWERS = 416;
	/**
	 * All zeros until onCreate fills it, so any lookup before then would pass 0 to the resource
	 * loader.
	 */
	int[] resourceId = new int[NUM_ANSWERS];
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be read before setTextSize is called further down; later pinch steps change only
		// this field and the view, and nothing in this class passes the new size back to the
		// caller.
		FONT_SIZE = getIntent().getIntExtra("FONT_SIZE", FONT_SIZE);
		setContentView(R.layout.answer);
		LinearLayout ll = this.findViewById(R.id.answerlinearlayout);
		ScrollView sv = this.findViewById(R.id.scrollView1);
		
		t1 = new TextView(this);	
		
		//ADD RESOURCE ID'S TO AN ARRAY
		resourceId[0] = R.raw.cppanswers1;resourceId[1] = R.raw.cppanswers2;resourceId[2] = R.raw.cppanswers3;resourceId[3] = R.raw.cppanswers4;resourceId[4] = R.raw.cppanswers5;resourceId[5] = R.raw.cppanswers6;resourceId[6] = R.raw.cppanswers7;resourceId[7] = R.raw.cppanswers8;resourceId[8] = R.raw.cppanswers9;resourceId[9] = R.raw.cppanswers10;
		// Index n holds cppanswersN+1, so the question number maps to the resource one above it:
		// QUESTION_NUM 0 shows cppanswers1 and 415 shows cppanswers416.
		resourceId[10] = R.raw.cppanswers11;resourceId[11] = R.raw.cppanswers12;resourceId[12] = R.raw.cppanswers13;resourceId[13] = R.raw.cppanswers14;resourceId[14] = R.raw.cppanswers15;resourceId[15] = R.raw.cppanswers16;resourceId[16] = R.raw.cppanswers17;resourceId[17] = R.raw.cppanswers18;resourceId[18] = R.raw.cppanswers19;resourceId[19] = R.raw.cppanswers20;
		resourceId[20] = R.raw.cppanswers21;resourceId[21] = R.raw.cppanswers22;resourceId[22] = R.raw.cppanswers23;resourceId[23] = R.raw.cppanswers24;resourceId[24] = R.raw.cppanswers25;resourceId[25] = R.raw.cppanswers26;resourceId[26] = R.raw.cppanswers27;resourceId[27] = R.raw.cppanswers28;resourceId[28] = R.raw.cppanswers29;resourceId[29] = R.raw.cppanswers30;
		resourceId[30] = R.raw.cppanswers31;resourceId[31] = R.raw.cppanswers32;resourceId[32] = R.raw.cppanswers33;resourceId[33] = R.raw.cppanswers34;resourceId[34] = R.raw.cppanswers35;resourceId[35] = R.raw.cppanswers36;resourceId[36] = R.raw.cppanswers37;resourceId[37] = R.raw.cppanswers38;resourceId[38] = R.raw.cppanswers39;resourceId[39] = R.raw.cppanswers40;
		resourceId[40] = R.raw.cppanswers41;resourceId[41] = R.raw.cppanswers42;resourceId[42] = R.raw.cppanswers43;resourceId[43] = R.raw.cppanswers44;resourceId[44] = R.raw.cppanswers45;resourceId[45] = R.raw.cppanswers46;resourceId[46] = R.raw.cppanswers47;resourceId[47] = R.raw.cppanswers48;resourceId[48] = R.raw.cppanswers49;resourceId[49] = R.raw.cppanswers50;
		resourceId[50] = R.raw.cppanswers51;resourceId[51] = R.raw.cppanswers52;resourceId[52] = R.raw.cppanswers53;resourceId[53] = R.raw.cppanswers54;resourceId[54] = R.raw.cppanswers55;resourceId[55] = R.raw.cppanswers56;resourceId[56] = R.raw.cppanswers57;resourceId[57] = R.raw.cppanswers58;resourceId[58] = R.raw.cppanswers59;resourceId[59] = R.raw.cppanswers60;
		resourceId[60] = R.raw.cppanswers61;resourceId[61] = R.raw.cppanswers62;resourceId[62] = R.raw.cppanswers63;resourceId[63] = R.raw.cppanswers64;resourceId[64] = R.raw.cppanswers65;resourceId[65] = R.raw.cppanswers66;resourceId[66] = R.raw.cppanswers67;resourceId[67] = R.raw.cppanswers68;resourceId[68] = R.raw.cppanswers69;resourceId[69] = R.raw.cppanswers70;
		resourceId[70] = R.raw.cppanswers71;resourceId[71] = R.raw.cppanswers72;resourceId[72] = R.raw.cppanswers73;resourceId[73] = R.raw.cppanswers74;resourceId[74] = R.raw.cppanswers75;resourceId[75] = R.raw.cppanswers76;resourceId[76] = R.raw.cppanswers77;resourceId[77] = R.raw.cppanswers78;resourceId[78] = R.raw.cppanswers79;resourceId[79] = R.raw.cppanswers80;
		resourceId[80] = R.raw.cppanswers81;resourceId[81] = R.raw.cppanswers82;resourceId[82] = R.raw.cppanswers83;resourceId[83] = R.raw.cppanswers84;resourceId[84] = R.raw.cppanswers85;resourceId[85] = R.raw.cppanswers86;resourceId[86] = R.raw.cppanswers87;resourceId[87] = R.raw.cppanswers88;resourceId[88] = R.raw.cppanswers89;resourceId[89] = R.raw.cppanswers90;
		resourceId[90] = R.raw.cppanswers91;resourceId[91] = R.raw.cppanswers92;resourceId[92] = R.raw.cppanswers93;resourceId[93] = R.raw.cppanswers94;resourceId[94] = R.raw.cppanswers95;resourceId[95] = R.raw.cppanswers96;resourceId[96] = R.raw.cppanswers97;resourceId[97] = R.raw.cppanswers98;resourceId[98] = R.raw.cppanswers99;resourceId[99] = R.raw.cppanswers100;
		resourceId[100] = R.raw.cppanswers101;resourceId[101] = R.raw.cppanswers102;resourceId[102] = R.raw.cppanswers103;resourceId[103] = R.raw.cppanswers104;resourceId[104] = R.raw.cppanswers105;resourceId[105] = R.raw.cppanswers106;resourceId[106] = R.raw.cppanswers107;resourceId[107] = R.raw.cppanswers108;resourceId[108] = R.raw.cppanswers109;resourceId[109] = R.raw.cppanswers110;
		resourceId[110] = R.raw.cppanswers111;resourceId[111] = R.raw.cppanswers112;resourceId[112] = R.raw.cppanswers113;resourceId[113] = R.raw.cppanswers114;resourceId[114] = R.raw.cppanswers115;resourceId[115] = R.raw.cppanswers116;resourceId[116] = R.raw.cppanswers117;resourceId[117] = R.raw.cppanswers118;resourceId[118] = R.raw.cppanswers119;resourceId[119] = R.raw.cppanswers120;
		resourceId[120] = R.raw.cppanswers121;resourceId[121] = R.raw.cppanswers122;resourceId[122] = R.raw.cppanswers123;resourceId[123] = R.raw.cppanswers124;resourceId[124] = R.raw.cppanswers125;resourceId[125] = R.raw.cppanswers126;resourceId[126] = R.raw.cppanswers127;resourceId[127] = R.raw.cppanswers128;resourceId[128] = R.raw.cppanswers129;resourceId[129] = R.raw.cppanswers130;
		resourceId[130] = R.raw.cppanswers131;resourceId[131] = R.raw.cppanswers132;resourceId[132] = R.raw.cppanswers133;resourceId[133] = R.raw.cppanswers134;resourceId[134] = R.raw.cppanswers135;resourceId[135] = R.raw.cppanswers136;resourceId[136] = R.raw.cppanswers137;resourceId[137] = R.raw.cppanswers138;resourceId[138] = R.raw.cppanswers139;resourceId[139] = R.raw.cppanswers140;
		resourceId[140] = R.raw.cppanswers141;resourceId[141] = R.raw.cppanswers142;resourceId[142] = R.raw.cppanswers143;resourceId[143] = R.raw.cppanswers144;resourceId[144] = R.raw.cppanswers145;resourceId[145] = R.raw.cppanswers146;resourceId[146] = R.raw.cppanswers147;resourceId[147] = R.raw.cppanswers148;resourceId[148] = R.raw.cppanswers149;resourceId[149] = R.raw.cppanswers150;
		resourceId[150] = R.raw.cppanswers151;resourceId[151] = R.raw.cppanswers152;resourceId[152] = R.raw.cppanswers153;resourceId[153] = R.raw.cppanswers154;resourceId[154] = R.raw.cppanswers155;resourceId[155] = R.raw.cppanswers156;resourceId[156] = R.raw.cppanswers157;resourceId[157] = R.raw.cppanswers158;resourceId[158] = R.raw.cppanswers159;resourceId[159] = R.raw.cppanswers160;
		resourceId[160] = R.raw.cppanswers161;resourceId[161] = R.raw.cppanswers162;resourceId[162] = R.raw.cppanswers163;resourceId[163] = R.raw.cppanswers164;resourceId[164] = R.raw.cppanswers165;resourceId[165] = R.raw.cppanswers166;resourceId[166] = R.raw.cppanswers167;resourceId[167] = R.raw.cppanswers168;resourceId[168] = R.raw.cppanswers169;resourceId[169] = R.raw.cppanswers170;
		resourceId[170] = R.raw.cppanswers171;resourceId[171] = R.raw.cppanswers172;resourceId[172] = R.raw.cppanswers173;resourceId[173] = R.raw.cppanswers174;resourceId[174] = R.raw.cppanswers175;resourceId[175] = R.raw.cppanswers176;resourceId[176] = R.raw.cppanswers177;resourceId[177] = R.raw.cppanswers178;resourceId[177] = R.raw.cppanswers178;resourceId[178] = R.raw.cppanswers179;
		resourceId[179] = R.raw.cppanswers180;resourceId[180] = R.raw.cppanswers181;resourceId[181] = R.raw.cppanswers182;resourceId[182] = R.raw.cppanswers183;resourceId[183] = R.raw.cppanswers184;resourceId[184] = R.raw.cppanswers185;resourceId[185] = R.raw.cppanswers186;resourceId[186] = R.raw.cppanswers187;resourceId[187] = R.raw.cppanswers188;resourceId[188] = R.raw.cppanswers189;
		resourceId[189] = R.raw.cppanswers190;resourceId[190] = R.raw.cppanswers191;resourceId[191] = R.raw.cppanswers192;resourceId[192] = R.raw.cppanswers193;resourceId[193] = R.raw.cppanswers194;resourceId[194] = R.raw.cppanswers195;resourceId[195] = R.raw.cppanswers196;resourceId[196] = R.raw.cppanswers197;resourceId[197] = R.raw.cppanswers198;resourceId[198] = R.raw.cppanswers199;
		resourceId[199] = R.raw.cppanswers200;resourceId[200] = R.raw.cppanswers201;resourceId[201] = R.raw.cppanswers202;resourceId[202] = R.raw.cppanswers203;resourceId[203] = R.raw.cppanswers204;resourceId[204] = R.raw.cppanswers205;resourceId[205] = R.raw.cppanswers206;resourceId[206] = R.raw.cppanswers207;resourceId[207] = R.raw.cppanswers208;resourceId[208] = R.raw.cppanswers209;
		resourceId[209] = R.raw.cppanswers210;resourceId[210] = R.raw.cppanswers211;resourceId[211] = R.raw.cppanswers212;resourceId[212] = R.raw.cppanswers213;resourceId[213] = R.raw.cppanswers214;resourceId[214] = R.raw.cppanswers215;resourceId[215] = R.raw.cppanswers216;resourceId[216] = R.raw.cppanswers217;resourceId[217] = R.raw.cppanswers218;resourceId[218] = R.raw.cppanswers219;
		resourceId[219] = R.raw.cppanswers220;resourceId[220] = R.raw.cppanswers221;resourceId[221] = R.raw.cppanswers222;resourceId[222] = R.raw.cppanswers223;resourceId[223] = R.raw.cppanswers224;resourceId[224] = R.raw.cppanswers225;resourceId[225] = R.raw.cppanswers226;resourceId[226] = R.raw.cppanswers227;resourceId[227] = R.raw.cppanswers228;resourceId[228] = R.raw.cppanswers229;
		resourceId[229] = R.raw.cppanswers230;resourceId[230] = R.raw.cppanswers231;resourceId[231] = R.raw.cppanswers232;resourceId[232] = R.raw.cppanswers233;resourceId[233] = R.raw.cppanswers234;resourceId[234] = R.raw.cppanswers235;resourceId[235] = R.raw.cppanswers236;resourceId[236] = R.raw.cppanswers237;resourceId[237] = R.raw.cppanswers238;resourceId[238] = R.raw.cppanswers239;
		resourceId[239] = R.raw.cppanswers240;resourceId[240] = R.raw.cppanswers241;resourceId[241] = R.raw.cppanswers242;resourceId[242] = R.raw.cppanswers243;resourceId[243] = R.raw.cppanswers244;resourceId[244] = R.raw.cppanswers245;resourceId[245] = R.raw.cppanswers246;resourceId[246] = R.raw.cppanswers247;resourceId[247] = R.raw.cppanswers248;resourceId[248] = R.raw.cppanswers249;
		resourceId[249] = R.raw.cppanswers250;resourceId[250] = R.raw.cppanswers251;resourceId[251] = R.raw.cppanswers252;resourceId[252] = R.raw.cppanswers253;resourceId[253] = R.raw.cppanswers254;resourceId[254] = R.raw.cppanswers255;resourceId[255] = R.raw.cppanswers256;resourceId[256] = R.raw.cppanswers257;resourceId[257] = R.raw.cppanswers258;resourceId[258] = R.raw.cppanswers259;
		resourceId[259] = R.raw.cppanswers260;resourceId[260] = R.raw.cppanswers261;resourceId[261] = R.raw.cppanswers262;resourceId[262] = R.raw.cppanswers263;resourceId[263] = R.raw.cppanswers264;resourceId[264] = R.raw.cppanswers265;resourceId[265] = R.raw.cppanswers266;resourceId[266] = R.raw.cppanswers267;resourceId[267] = R.raw.cppanswers268;resourceId[268] = R.raw.cppanswers269;
		resourceId[269] = R.raw.cppanswers270;resourceId[270] = R.raw.cppanswers271;resourceId[271] = R.raw.cppanswers272;resourceId[272] = R.raw.cppanswers273;resourceId[273] = R.raw.cppanswers274;resourceId[274] = R.raw.cppanswers275;resourceId[275] = R.raw.cppanswers276;resourceId[276] = R.raw.cppanswers277;resourceId[277] = R.raw.cppanswers278;resourceId[278] = R.raw.cppanswers279;
		resourceId[279] = R.raw.cppanswers280;resourceId[280] = R.raw.cppanswers281;resourceId[281] = R.raw.cppanswers282;resourceId[282] = R.raw.cppanswers283;resourceId[283] = R.raw.cppanswers284;resourceId[284] = R.raw.cppanswers285;resourceId[285] = R.raw.cppanswers286;resourceId[286] = R.raw.cppanswers287;resourceId[287] = R.raw.cppanswers288;resourceId[288] = R.raw.cppanswers289;
		resourceId[289] = R.raw.cppanswers290;resourceId[290] = R.raw.cppanswers291;resourceId[291] = R.raw.cppanswers292;resourceId[292] = R.raw.cppanswers293;resourceId[293] = R.raw.cppanswers294;resourceId[294] = R.raw.cppanswers295;resourceId[295] = R.raw.cppanswers296;resourceId[296] = R.raw.cppanswers297;resourceId[297] = R.raw.cppanswers298;resourceId[298] = R.raw.cppanswers299;
		resourceId[299] = R.raw.cppanswers300;resourceId[300] = R.raw.cppanswers301;resourceId[301] = R.raw.cppanswers302;resourceId[302] = R.raw.cppanswers303;resourceId[303] = R.raw.cppanswers304;resourceId[304] = R.raw.cppanswers305;resourceId[305] = R.raw.cppanswers306;resourceId[306] = R.raw.cppanswers307;resourceId[307] = R.raw.cppanswers308;resourceId[308] = R.raw.cppanswers309;
		resourceId[309] = R.raw.cppanswers310;resourceId[310] = R.raw.cppanswers311;resourceId[311] = R.raw.cppanswers312;resourceId[312] = R.raw.cppanswers313;resourceId[313] = R.raw.cppanswers314;resourceId[314] = R.raw.cppanswers315;resourceId[315] = R.raw.cppanswers316;resourceId[316] = R.raw.cppanswers317;resourceId[317] = R.raw.cppanswers318;resourceId[318] = R.raw.cppanswers319;
		resourceId[319] = R.raw.cppanswers320;resourceId[320] = R.raw.cppanswers321;resourceId[321] = R.raw.cppanswers322;resourceId[322] = R.raw.cppanswers323;resourceId[323] = R.raw.cppanswers324;resourceId[324] = R.raw.cppanswers325;resourceId[325] = R.raw.cppanswers326;resourceId[326] = R.raw.cppanswers327;resourceId[327] = R.raw.cppanswers328;resourceId[328] = R.raw.cppanswers329;
		resourceId[329] = R.raw.cppanswers330;resourceId[330] = R.raw.cppanswers331;resourceId[331] = R.raw.cppanswers332;resourceId[332] = R.raw.cppanswers333;resourceId[333] = R.raw.cppanswers334;resourceId[334] = R.raw.cppanswers335;resourceId[335] = R.raw.cppanswers336;resourceId[336] = R.raw.cppanswers337;resourceId[337] = R.raw.cppanswers338;resourceId[338] = R.raw.cppanswers339;
		resourceId[339] = R.raw.cppanswers340;resourceId[340] = R.raw.cppanswers341;resourceId[341] = R.raw.cppanswers342;resourceId[342] = R.raw.cppanswers343;resourceId[343] = R.raw.cppanswers344;resourceId[344] = R.raw.cppanswers345;resourceId[345] = R.raw.cppanswers346;resourceId[346] = R.raw.cppanswers347;resourceId[347] = R.raw.cppanswers348;resourceId[348] = R.raw.cppanswers349;
		resourceId[349] = R.raw.cppanswers350;resourceId[350] = R.raw.cppanswers351;resourceId[351] = R.raw.cppanswers352;resourceId[352] = R.raw.cppanswers353;resourceId[353] = R.raw.cppanswers354;resourceId[354] = R.raw.cppanswers355;resourceId[355] = R.raw.cppanswers356;resourceId[356] = R.raw.cppanswers357;resourceId[357] = R.raw.cppanswers358;resourceId[358] = R.raw.cppanswers359;
		resourceId[359] = R.raw.cppanswers360;resourceId[360] = R.raw.cppanswers361;resourceId[361] = R.raw.cppanswers362;resourceId[362] = R.raw.cppanswers363;resourceId[363] = R.raw.cppanswers364;resourceId[364] = R.raw.cppanswers365;resourceId[365] = R.raw.cppanswers366;resourceId[366] = R.raw.cppanswers367;resourceId[367] = R.raw.cppanswers368;resourceId[368] = R.raw.cppanswers369;
		resourceId[369] = R.raw.cppanswers370;resourceId[370] = R.raw.cppanswers371;resourceId[371] = R.raw.cppanswers372;resourceId[372] = R.raw.cppanswers373;resourceId[373] = R.raw.cppanswers374;resourceId[374] = R.raw.cppanswers375;resourceId[375] = R.raw.cppanswers376;resourceId[376] = R.raw.cppanswers377;resourceId[377] = R.raw.cppanswers378;resourceId[378] = R.raw.cppanswers379;
		resourceId[379] = R.raw.cppanswers380;resourceId[380] = R.raw.cppanswers381;resourceId[381] = R.raw.cppanswers382;resourceId[382] = R.raw.cppanswers383;resourceId[383] = R.raw.cppanswers384;resourceId[384] = R.raw.cppanswers385;resourceId[385] = R.raw.cppanswers386;resourceId[386] = R.raw.cppanswers387;resourceId[387] = R.raw.cppanswers388;resourceId[388] = R.raw.cppanswers389;
		resourceId[389] = R.raw.cppanswers390;resourceId[390] = R.raw.cppanswers391;resourceId[391] = R.raw.cppanswers392;resourceId[392] = R.raw.cppanswers393;resourceId[393] = R.raw.cppanswers394;resourceId[394] = R.raw.cppanswers395;resourceId[395] = R.raw.cppanswers396;resourceId[396] = R.raw.cppanswers397;resourceId[397] = R.raw.cppanswers398;resourceId[398] = R.raw.cppanswers399;
		resourceId[399] = R.raw.cppanswers400;resourceId[400] = R.raw.cppanswers401;resourceId[401] = R.raw.cppanswers402;resourceId[402] = R.raw.cppanswers403;resourceId[403] = R.raw.cppanswers404;resourceId[404] = R.raw.cppanswers405;resourceId[405] = R.raw.cppanswers406;resourceId[406] = R.raw.cppanswers407;resourceId[407] = R.raw.cppanswers408;resourceId[408] = R.raw.cppanswers409;
		resourceId[409] = R.raw.cppanswers410;resourceId[410] = R.raw.cppanswers411;resourceId[411] = R.raw.cppanswers412;resourceId[412] = R.raw.cppanswers413;resourceId[413] = R.raw.cppanswers414;resourceId[414] = R.raw.cppanswers415;resourceId[415] = R.raw.cppanswers416;
		
		
		Intent i = getIntent();
		// Defaults to 0, the first answer, when the extra is absent; any value outside 0..415
		// makes the resourceId lookup below throw ArrayIndexOutOfBoundsException before anything
		// is shown.
		int questNum = i.getIntExtra("QUESTION_NUM", 0);
		
		
		
		//SET TEXT TO TEXTVIEW
		int textToRead = resourceId[questNum];
		// readTxt returns the raw file contents, and Html.fromHtml parses them as HTML, so tags in
		// the resource turn into styled spans and entities are decoded rather than shown
		// literally.
		t1.setText(Html.fromHtml(readTxt(textToRead)));
		
		//FORMAT TEXT
		t1.setTextColor(Color.BLACK);
		// The listener works only with fields, so the pinch state survives between events of one
		// gesture and is reset only by the cases below.
		t1.setOnTouchListener(new View.OnTouchListener() {
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	        	ZOOM_MODE = true;
	        	// Masking strips the pointer-index bits from the action, so a second or later
	        	// finger going down or up matches the POINTER cases whatever its index.
	        	switch (event.getAction() & MotionEvent.ACTION_MASK) {
	            
		        case MotionEvent.ACTION_DOWN:
		        	// A single finger only marks the gesture as a drag; the MOVE case ignores
		        	// DRAG, so one-finger movement never changes the size.
		        	mode = DRAG;
		            break;
		            
		        case MotionEvent.ACTION_POINTER_DOWN:
		            // This distance is the reference for every later MOVE in the same pinch; it is
		            // not refreshed while the fingers move.
		            oldDist = spacing(event);
		            // Fingers 10 px or less apart leave mode as DRAG, so no zoom starts; the check
		            // also keeps the divisor used in MOVE above 10.
		            if (oldDist > 10f) {
		               // Fills the shared mid field with the point between the two fingers.
		               midPoint(mid, event);
		               mode = ZOOM;
		            }
		            break;
		        // Falls through into ACTION_UP, so lifting any finger, not just the last one, sets
		        // mode to NONE and ends zooming until another pointer goes down.
		        case MotionEvent.ACTION_POINTER_UP:

		    	case MotionEvent.ACTION_UP:

	                mode = NONE;
		            break;
		            
		       

		        case MotionEvent.ACTION_MOVE:

		            // Acts only in ZOOM mode, which is entered only after a POINTER_DOWN, so
		            // spacing always has a second pointer to read here.
		            if (mode != DRAG && mode == ZOOM) {
		               float newDist = spacing(event);
		               if (newDist > 10f) {
		                  // Ratio against the distance from pointer-down, e.g. oldDist 200 and
		                  // newDist 170 give 0.85, below 0.9, so one step smaller; 250 gives 1.25,
		                  // above 1.2, so one step larger. Ratios from 0.9 to 1.2 leave the size
		                  // alone, and because oldDist is not updated, a held spread keeps
		                  // stepping on every MOVE event until a limit is reached.
		                  float scale = newDist / oldDist;
			                  if (scale < .9f && FONT_SIZE > 16) {
		                	 // The size changes in steps of one unit, within the lists' 16 to 26.
		                	 FONT_SIZE--;
		                  } else if (scale > 1.2f && FONT_SIZE < 26) {
		                	 FONT_SIZE++;
		                  }
		                  // Runs on every qualifying MOVE even when neither branch changed
		                  // FONT_SIZE, reapplying the same size.
		                  setAnswerTextSize();
		               }
		            }
		            break;
		        }
	        	ZOOM_MODE = false;
	            // Returning true for ACTION_DOWN is what makes the view receive the rest of the
	            // gesture, including the pointer and move events this switch depends on.
	            return true; // indicate event was handled
	        }
		});
		// FONT_SIZE holds the list's size from the intent, or the 16 of its initialiser, declared
		// below. setTextSize(float) reads the value as scaled pixels.
		t1.setTextSize(FONT_SIZE);
		// The TextView lives only inside the ScrollView, which supplies vertical scrolling for
		// long answers.
		sv.addView(t1);
		
	      // Create the adView
	      String MY_AD_UNIT_ID= "YOUR_AD_UNIT_ID";
	      // Built after the answer text is set up, then appended to the linear layout after any
	      // children it already holds from the layout file.
	      adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);

	      // Add the adView to it
	      ll.addView(adView);

	      // Initiate a generic request to load it with an ad
	      adView.loadAd(new AdRequest());
	      
	      
	      
	}
	
	/**
	 * Starts at 0, the same value as NONE, until the first touch sets it.
	 */
	int mode;
	boolean ZOOM_MODE = false;
    PointF start = new PointF();
    PointF mid = new PointF();
    /**
     * Starts at 1 and is overwritten on each POINTER_DOWN before any MOVE divides by it.
     */
    float oldDist = 1f;
    /**
     * Changed in steps of one, only between 16 and 26, by the MOVE case; the same value is passed
     * to setTextSize, so it counts scaled pixels.
     */
    int FONT_SIZE = 16;
    
    /**
     * Gesture states stored in mode: NONE between gestures, DRAG after one finger goes down, ZOOM
     * once a second finger lands more than 10 px away.
     */
    static final int NONE = 0;
    static final int DRAG = 1;

    static final int ZOOM = 2;
    
    
    /**
     * Applies the current FONT_SIZE to the answer view; it relies on t1 having been created in
     * onCreate.
     */
    private void setAnswerTextSize(){
		t1.setTextSize(FONT_SIZE);
	}
    
    /** Determine the space between the first two fingers */
    private float spacing(MotionEvent event) {
       // Distance between pointer 0 and pointer 1: fingers at (100,100) and (400,500) give dx -300
       // and dy -400, so the result is 500.
       float x = event.getX(0) - event.getX(1);
       float y = event.getY(0) - event.getY(1);
       return (float) Math.sqrt(x * x + y * y);
    }
    
    /** Calculate the mid point of the first two fingers */
    private void midPoint(PointF point, MotionEvent event) {
       // Averages the two pointers' coordinates and writes them into the caller's PointF in place:
       // (100,100) and (300,500) give (200,300).
       float x = event.getX(0) + event.getX(1);
       float y = event.getY(0) + event.getY(1);
       point.set(x / 2, y / 2);
    }
    
	/**
	 * Loads a raw resource by id and returns its whole contents as one string; onCreate passes the
	 * result to Html.fromHtml.
	 */
	private String readTxt(int tID){

		// openRawResource throws Resources.NotFoundException for an id with no resource, and this
		// method does not catch it.
		InputStream inputStream = getResources().openRawResource(tID);

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(); 

		int i;
		try {
			// Reads one byte at a time until read returns -1 at the end of the stream, copying
			// each byte into the buffer.
			i = inputStream.read();
			while (i != -1){
				byteArrayOutputStream.write(i);
				i = inputStream.read();
			}
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Decodes the collected bytes with the platform's default charset.
		return byteArrayOutputStream.toString();
	}

	/**
	 * adView is assigned in onCreate, so this call relies on onCreate having completed; the ad is
	 * destroyed before the Activity's own teardown in super.onDestroy.
	 */
	@Override
	public void onDestroy() {
		// Releases the banner ad with the screen.
		adView.destroy();
		super.onDestroy();
	}
}
