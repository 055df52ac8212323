/*
 * Builds a screen that lists 178 C questions as tappable rows with alternating colors, placed
 * under a banner ad and a row of two text-size buttons. onCreate fills cQuestions, creates one
 * TextView per entry and calls setQuestionText. That method styles every row at the current
 * FONT_SIZE and gives each row a click handler that highlights it and starts CAnswers for a
 * result, passing the row index and the font size. The buttons and a two-finger pinch on the list
 * both change FONT_SIZE and repaint all rows through setQuestionText. When CAnswers returns,
 * onActivityResult uses globalQuestionNum, gloabalFlag, gColor and gNextColor, left behind by the
 * click handler and setQuestionText, to return the highlighted row to its stripe color.
 */
package the.gingerbird.android.cdslinuxfaqs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class CFaqs extends Activity {
     
  // Touch modes
  static final int NONE = 0;
  /**
   * Values of mode: DRAG after one finger goes down, and ZOOM once a second finger lands far
   * enough from the first. Only ZOOM changes the text size when a finger moves.
   */
  static final int DRAG = 1;
  static final int ZOOM = 2;
  /**
   * Request code passed to startActivityForResult when opening CAnswers. onActivityResult does not
   * check it, so any result that comes back restores the highlighted row.
   */
  private static final int ANSWER_REQUEST = 1;
  /**
   * The banner is created in onCreate and destroyed in onDestroy, so onDestroy relies on onCreate
   * having run.
   */
  private AdView adView;  
  /**
   * NUM_C_QUESTIONS sizes tv and cQuestions and bounds every loop over them, so it must equal the
   * number of cQuestions entries filled in onCreate. Field initializers run in order, so it is
   * already 178 when the arrays below are allocated. gColor and gNextColor hold the two stripe
   * colors that setQuestionText sets for onActivityResult.
   */
  int NUM_C_QUESTIONS = 178, gColor, gNextColor;
  /**
   * Used as the pixel width and height of each button's slot in the button row. Both are 40, so
   * the two buttons get square 40 by 40 slots.
   */
  int BUTTON_WIDTH=40, BUTTON_HEIGHT=40;
  /**
   * Set by a row's click handler: true for odd-indexed rows and false for even ones. It tells
   * onActivityResult which stripe color to restore.
   */
  boolean gloabalFlag;
  /**
   * Index into tv of the row tapped last, read by onActivityResult. It stays 0 until a row is
   * tapped.
   */
  int globalQuestionNum;
  /**
   * Row views, indexed like cQuestions. They are created in onCreate before setQuestionText runs,
   * and that method dereferences every element.
   */
  TextView tv[] = new TextView[NUM_C_QUESTIONS];
  /**
   * Question text; index i holds the question whose own text is numbered i + 1.
   */
  String [] cQuestions = new String[NUM_C_QUESTIONS];
  private static final String TAG = "Touch";
  /**
   * Current text size in sp. Every row reads it on each setQuestionText call, and it is passed on to
   * CAnswers. The buttons and pinching keep it within 16 to 26; pinching steps it by one per move
   * event.
   */
  int FONT_SIZE = 16; 
  PointF start = new PointF();
  PointF mid = new PointF();
  /**
   * Finger spread measured when the second finger lands. The pinch scale is computed against it,
   * and it is not updated while the fingers move.
   */
  float oldDist = 1f;
  /**
   * Current gesture state, changed only by the list's touch listener.
   */
  int mode = NONE;
  boolean ZOOM_MODE = false;
  
  Button zoomInButton, zoomOutButton;

  public void onCreate(Bundle savedInstanceState) 
  {
    super.onCreate(savedInstanceState);       
    // Keeps the size passed in by the launching intent and falls back to 16 when the extra is
    // absent.
    FONT_SIZE = getIntent().getIntExtra("FONT_SIZE", FONT_SIZE);
    
    // Entries are filled one by one for indices 0 to 177. Every index must be set, because
    // setQuestionText hands each one to a TextView.
    cQuestions[0] = new String("1. Write your own C program to implement the atoi() function ");
    cQuestions[1] = new String("2. Implement the memmove() function. What is the difference between the memmove() and memcpy() function?");
    cQuestions[2] = new String("3. Write C code to implement the strstr() (search for a substring) function.");
    cQuestions[3] = new String("4. Write your own printf() function in C ");
    cQuestions[4] = new String("5. Implement the strcpy() function.");
    cQuestions[5] = new String("6. Implement the strcmp(str1, str2) function.");
    cQuestions[6] = new String("7. Implement the substr() function in C.");
    cQuestions[7] = new String("8. Write your own copy() function");
    cQuestions[8] = new String("9. Write C programs to implement the toupper() and the isupper() functions toUpper()");
    cQuestions[9] = new String("10. Write a C program to implement your own strdup() function.");
    cQuestions[10] = new String("11. Write a C program to implement the strlen() function");
    cQuestions[11] = new String("12. Write a C program to swap two variables without using a temporary variable");
    cQuestions[12] = new String("13. Write a C program to print a square matrix helically.");
    cQuestions[13] = new String("14. Write a C program to reverse a string");
    cQuestions[14] = new String("15. Write a C program to reverse the words in a sentence in place.");
    cQuestions[15] = new String("16. Write a C program generate permutations.");
    cQuestions[16] = new String("17. Write a C program for calculating the factorial of a number");
    cQuestions[17] = new String("18. Write a C program to calculate pow(x,n)?");
    cQuestions[18] = new String("19. Write a C program which does wildcard pattern matching algorithm");
    cQuestions[19] = new String("20. How do you calculate the maximum subarray of a list of numbers?");
    cQuestions[20] = new String("21. How to generate fibonacci numbers? How to find out if a given number is a fibonacci number or not? Write C programs to do both.");
    cQuestions[21] = new String("22. Write C code to solve the Tower of Hanoi problem.");
    cQuestions[22] = new String("23. Write C code to return a string from a function");
    cQuestions[23] = new String("24. Write a C program which produces its own source code as its output");
    cQuestions[24] = new String("25. Write a C progam to convert from decimal to any base (binary, hex, oct etc...)");
    cQuestions[25] = new String("26. Write C code to check if an integer is a power of 2 or not in a single line?");
    cQuestions[26] = new String("27. Write a C program to find the GCD of two numbers");
    cQuestions[27] = new String("28. Find the maximum of three integers using the ternary operator.");
    cQuestions[28] = new String("29. How do you initialize a pointer inside a function?");
    cQuestions[29] = new String("30. Write C code to dynamically allocate one, two and three dimensional arrays (using malloc())");
    cQuestions[30] = new String("31. How would you find the size of structure without using sizeof()?");
    cQuestions[31] = new String("32. Write a C program to multiply two matrices.");
    cQuestions[32] = new String("33. Write a C program to check for palindromes.");
    cQuestions[33] = new String("34. Write a C program to convert a decimal number into a binary number.");
    cQuestions[34] = new String("35. Write C code to implement the Binary Search algorithm.");
    cQuestions[35] = new String("36. Wite code to evaluate a polynomial.");
    cQuestions[36] = new String("37. Write code to add two polynomials");
    cQuestions[37] = new String("38. Write a program to add two long positive numbers (each represented by linked lists).");
    cQuestions[38] = new String("39. How do you compare floating point numbers?");
    cQuestions[39] = new String("40. What's a good way to implement complex numbers in C?");
    cQuestions[40] = new String("41. How can I display a percentage-done indication on the screen?");
    cQuestions[41] = new String("42. Write a program to check if a given year is a leap year or not?");
    cQuestions[42] = new String("43. Is there something we can do in C but not in C++?");
    cQuestions[43] = new String("44. How to swap the two nibbles in a byte ?");
    cQuestions[44] = new String("45. How to scan a string till we hit a new line using scanf()?");
    cQuestions[45] = new String("46. Write pseudocode to compare versions (like 115.10.1 vs 115.11.5).");
    cQuestions[46] = new String("47. How do you get the line numbers in C?");
    cQuestions[47] = new String("48. How to fast multiply a number by 7?");
    cQuestions[48] = new String("49. Write a simple piece of code to split a string at equal intervals");
    cQuestions[49] = new String("50. How do you find out if a machine is 32 bit or 64 bit?");
    cQuestions[50] = new String("51. Write a program to have the output go two places at once (to the screen and to a file also)");
    cQuestions[51] = new String("52. Write code to round numbers");
    cQuestions[52] = new String("53. How can we sum the digits of a given number in single statement?");
    cQuestions[53] = new String("54. Given two strings A and B, how would you find out if the characters in B were a subset of the characters in A?");
    cQuestions[54] = new String("55. Write a program to merge two arrays in sorted order, so that if an integer is in both the arrays, it gets added into the final array only once.");
    cQuestions[55] = new String("56. Write a program to check if the stack grows up or down");
    cQuestions[56] = new String("57. How to add two numbers without using the plus operator?");
    cQuestions[57] = new String("58. How to generate prime numbers? How to generate the next prime after a given prime?");
    cQuestions[58] = new String("59. Write a program to print numbers from 1 to 100 without using loops!");
    cQuestions[59] = new String("60. Write your own trim() or squeeze() function to remove the spaces from a string.");
    cQuestions[60] = new String("61. Write a C program to count bits set in an integer?");
    cQuestions[61] = new String("62. What purpose do the bitwise and, or, xor and the shift operators serve?");
    cQuestions[62] = new String("63. How to reverse the bits in an interger?");
    cQuestions[63] = new String("64. Check if the 20th bit of a 32 bit integer is on or off?");
    cQuestions[64] = new String("65. How would you count the number of bits set in a floating point number? ");
    cQuestions[65] = new String("66. What does *p++ do? Does it increment p or the value pointed by p?");
    cQuestions[66] = new String("67. What is a NULL pointer? How is it different from an unitialized pointer? How is a NULL pointer defined?");
    cQuestions[67] = new String("68. What is a null pointer assignment error?");
    cQuestions[68] = new String("69. Does an array always get converted to a pointer? What is the difference between arr and &arr? How does one declare a pointer to an entire array?");
    cQuestions[69] = new String("70. Is the cast to malloc() required at all? ");
    cQuestions[70] = new String("71. What does malloc() , calloc(), realloc(), free() do? What are the common problems with malloc()? Is there a way to find out how much memory a pointer was allocated? ");
    cQuestions[71] = new String("72. What's the difference between const char *p, char * const p and const char * const p? ");
    cQuestions[72] = new String("73. What is a void pointer? Why can't we perform arithmetic on a void * pointer?");
    cQuestions[73] = new String("74. What do Segmentation fault, access violation, core dump and Bus error mean? ");
    cQuestions[74] = new String("75. What is the difference between an array of pointers and a pointer to an array? ");
    cQuestions[75] = new String("76. What is a memory leak? ");
    cQuestions[76] = new String("77. What are brk() and sbrk() used for? How are they different from malloc()? ");
    cQuestions[77] = new String("78. What is a dangling pointer? What are reference counters with respect to pointers? ");
    cQuestions[78] = new String("79. What do pointers contain? ");
    cQuestions[79] = new String("80. Is *(*(p+i)+j) is equivalent to p[i][j]? Is num[i] == i[num] == *(num + i) == *(i + num)? ");
    cQuestions[80] = new String("81. What operations are valid on pointers? When does one get the Illegal use of pointer in function error? ");
    cQuestions[81] = new String("82. What are near, far and huge pointers? ");
    cQuestions[82] = new String("83. How would you count the number of bits set in a floating point number? ");
    cQuestions[83] = new String("84. What is the difference between malloc() and calloc()? ");
    cQuestions[84] = new String("85. Why is sizeof() an operator and not a function? ");
    cQuestions[85] = new String("86. What is the difference between malloc() and calloc()? ");
    cQuestions[86] = new String("87. What is an opaque pointer? ");
    cQuestions[87] = new String("88. How to declare a pointer to a function? ");
    cQuestions[88] = new String("89. Does extern in a function declaration mean anything? ");
    cQuestions[89] = new String("90. How can I return multiple values from a function? ");
    cQuestions[90] = new String("91. Does C support function overloading? ");
    cQuestions[91] = new String("92. What is the purpose of a function prototype? ");
    cQuestions[92] = new String("93. What are inline functions? ");
    cQuestions[93] = new String("94. How to declare an array of N pointers to functions returning pointers to functions returning pointers to characters? ");
    cQuestions[94] = new String("95. Can we declare a function that can return a pointer to a function of the same type? ");
    cQuestions[95] = new String("96. How can I write a function that takes a variable number of arguments? What are the limitations with this? What is vprintf()? ");
    cQuestions[96] = new String("97. With respect to function parameter passing, what is the difference between call-by-value and call-by-reference? Which method does C use? ");
    cQuestions[97] = new String("98. If I have the name of a function in the form of a string, how can I invoke that function? ");
    cQuestions[98] = new String("99. What does the error, invalid redeclaration of a function mean? ");
    cQuestions[99] = new String("100. How can I pass the variable argument list passed to one function to another function. ");
    cQuestions[100] = new String("101. How do I pass a variable number of function pointers to a variable argument (va_arg) function? ");
    cQuestions[101] = new String("102. Will C allow passing more or less arguments than required to a function. ");
    cQuestions[102] = new String("103. Whats short-circuiting in C expressions? ");
    cQuestions[103] = new String("104. Whats wrong with the expression a[i]=i++; ? Whats a sequence point? ");
    cQuestions[104] = new String("105. Does the ?: (ternary operator) return a lvalue? How can I assign a value to the output of the ternary operator? ");
    cQuestions[105] = new String("106. Is 5[array] the same as array[5]? ");
    cQuestions[106] = new String("107. What are #pragmas? ");
    cQuestions[107] = new String("108. What is the difference between if(0 == x) and if(x == 0)? ");
    cQuestions[108] = new String("109. Should we use goto or not? ");
    cQuestions[109] = new String("110. Is ++i really faster than i = i + 1? ");
    cQuestions[110] = new String("111. What do lvalue and rvalue mean? ");
    cQuestions[111] = new String("112. What does the term cast refer to? Why is it used? ");
    cQuestions[112] = new String("113. What is the difference between a statement and a block? ");
    cQuestions[113] = new String("114. Can comments be nested in C? ");
    cQuestions[114] = new String("115. What is type checking?");
    cQuestions[115] = new String("116. Why can't you nest structure definitions?");
    cQuestions[116] = new String("117. What is the difference between the & and && operators and the | and || operators?");
    cQuestions[117] = new String("118. What is a forward reference?");
    cQuestions[118] = new String("119. Is C case sensitive (ie: does C differentiate between upper and lower case letters)?");
    cQuestions[119] = new String("120. Can goto be used to jump across functions?");
    cQuestions[120] = new String("121. Whats wrong with #define myptr int *?");
    cQuestions[121] = new String("122. What purpose do #if, #else, #elif, #endif, #ifdef, #ifndef serve?");
    cQuestions[122] = new String("123. Can we use variables inside a switch statement? Can we use floating point numbers? Can we use expressions?");
    cQuestions[123] = new String("124. What is more efficient? A switch() or an if() else()?");
    cQuestions[124] = new String("125. What is the difference between a deep copy and a shallow copy?");
    cQuestions[125] = new String("126. How to write functions which accept two-dimensional arrays when the width is not known before hand?");
    cQuestions[126] = new String("127. Is char a[3] = \"abc\"; legal? What does it mean?");
    cQuestions[127] = new String("128. If a is an array, is a++ valid?");
    cQuestions[128] = new String("129. What is the difference between the declaration and the definition of a variable?");
    cQuestions[129] = new String("130. Do Global variables start out as zero?");
    cQuestions[130] = new String("131. Does C have boolean variable type?");
    cQuestions[131] = new String("132. Where may variables be defined in C?");
    cQuestions[132] = new String("133. To what does the term storage class refer? What are auto, static, extern, volatile, \tconst classes?");
    cQuestions[133] = new String("134. What does the typedef keyword do?");
    cQuestions[134] = new String("135. What is the difference between constants defined through #define and the constant keyword?");
    cQuestions[135] = new String("136. What are Trigraph characters?");
    cQuestions[136] = new String("137. How are floating point numbers stored? Whats the IEEE format?");
    cQuestions[137] = new String("138. Can structures be assigned to variables and passed to and from functions?");
    cQuestions[138] = new String("139. Can we directly compare two structures using the == operator?");
    cQuestions[139] = new String("140. Can we pass constant values to functions which accept structure arguments?");
    cQuestions[140] = new String("141. How does one use fread() and fwrite()? Can we read/write structures to/from files?");
    cQuestions[141] = new String("142. Why do structures get padded? Why does sizeof() return a larger size?");
    cQuestions[142] = new String("143. Can we determine the offset of a field within a structure and directly access that element?");
    cQuestions[143] = new String("144. What are bit fields in structures?");
    cQuestions[144] = new String("145. What is an union? Where does one use unions? What are the limitations of unions?");
    cQuestions[145] = new String("146. How should we write a multi-statement macro?");
    cQuestions[146] = new String("147. How can I write a macro which takes a variable number of arguments?");
    cQuestions[147] = new String("148. What is the token pasting operator and stringizing operator in C?");
    cQuestions[148] = new String("149. Define a macro called SQR which squares a number.");
    cQuestions[149] = new String("150. What should go in header files? How to prevent a header file being included twice? Whats wrong with including more headers?");
    cQuestions[150] = new String("151. Is there a limit on the number of characters in the name of a header file?");
    cQuestions[151] = new String("152. How do stat(), fstat(), lstat() work? How to check whether a file exists?");
    cQuestions[152] = new String("153. How can I insert or delete a line (or record) in the middle of a file?");
    cQuestions[153] = new String("154. How can I recover the file name using its file descriptor?");
    cQuestions[154] = new String("155. How can I delete a file? How do I copy files? How can I read a directory in a C program?");
    cQuestions[155] = new String("156. Whats the use of fopen(), fclose(), fprintf(), getc(), putc(), getw(), putw(), fscanf(), feof(), ftell(), fseek(), rewind(), fread(), fwrite(), fgets(), fputs(), freopen(), fflush(), ungetc()?");
    cQuestions[156] = new String("157. How to check if a file is a binary file or an ascii file?");
    cQuestions[157] = new String("158. What is the difference between char *a and char a[]?");
    cQuestions[158] = new String("159. How can I declare an array with only one element and still access elements beyond the first element (in a valid fashion)?");
    cQuestions[159] = new String("160. What is the difference between enumeration variables and the preprocessor #defines?");
    cQuestions[160] = new String("161. Whats the difference between gets() and fgets()? Whats the correct way to use fgets() when reading a file?");
    cQuestions[161] = new String("162. How can I have a variable field width with printf?");
    cQuestions[162] = new String("163. How can I specify a variable width in a scanf() format string?");
    cQuestions[163] = new String("164. How can I convert numbers to strings (the opposite of atoi)?");
    cQuestions[164] = new String("165. Why should one use strncpy() and not strcpy()? What are the problems with strncpy()?");
    cQuestions[165] = new String("166. How does the function strtok() work?");
    cQuestions[166] = new String("167. Why do we get the floating point formats not linked error?");
    cQuestions[167] = new String("168. Why do some people put void cast before each call to printf()?");
    cQuestions[168] = new String("169. What is assert() and when would I use it?");
    cQuestions[169] = new String("170. What do memcpy(), memchr(), memcmp(), memset(), strdup(), strncat(), strcmp(), strncmp(), strcpy(), strncpy(), strlen(), strchr(), strchr(), strpbrk(), strspn(), strcspn(), strtok() do?");
    cQuestions[170] = new String("171. What does alloca() do?");
    cQuestions[171] = new String("172. Can you compare two strings like string1==string2? Why do we need strcmp()?");
    cQuestions[172] = new String("173. What does printf() return?");
    cQuestions[173] = new String("174. What do setjmp() and longjump() functions do?");
    cQuestions[174] = new String("175. Whats the prototype of main()? Can main() return a structure?");
    cQuestions[175] = new String("176. Is exit(status) equivalent to returning the same status from main()?");
    cQuestions[176] = new String("177. Can main() be called recursively?");
    cQuestions[177] = new String("178. How to print the arguments recieved by main()?");
    
    // Views for the screen: ll is the vertical root, tl and tr hold the size buttons, and sv
    // scrolls ll1, which stacks the question rows.
    ScrollView sv = new ScrollView(this);
    TableLayout tl=new TableLayout(this);
    TableRow tr = new TableRow(this);
    LinearLayout ll = new LinearLayout(this);    
    ll.setBackgroundResource(R.drawable.main_backgroundcolor);
    
    // The ad sits on top, then the button row, then the scrolling list.
    ll.setOrientation(LinearLayout.VERTICAL);        

    String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    // Create the adView.
    adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);

    // Add the adView to it.
    ll.addView(adView);

    // Initiate a generic request to load it with an ad.
    adView.loadAd(new AdRequest());
    
    // ll1 goes inside the ScrollView, so the list scrolls while the ad and the buttons stay above
    // it.
    LinearLayout ll1=new LinearLayout(this);    
    ll1.setBackgroundResource(R.drawable.main_backgroundcolor);
    ll1.setOrientation(LinearLayout.VERTICAL);
	  
    // one text view per question
    for(int i=0; i<NUM_C_QUESTIONS; i++){
      // This loop must run before setQuestionText and before the addView loop, because both use
      // every tv element.
      tv[i] = new TextView(this);
    }
    
    // Light blue is multiplied into each button's default background, which tints it rather than
    // replacing it.
    int colorval=0xffadd8e6;
    PorterDuff.Mode filterMode=PorterDuff.Mode.MULTIPLY;
    
    zoomInButton = new Button(this);
    zoomInButton.setText("zZ");        
    zoomInButton.setScrollContainer(false);
    zoomInButton.setHeight(20);
    zoomInButton.setWidth(5);
    zoomInButton.setTextSize(16);
    zoomInButton.getBackground().setColorFilter(colorval, filterMode);
    
    zoomInButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // The upper limit of 26 matches the pinch limit. setQuestionText then restyles every row
        // and rebuilds its click handler.
        if(FONT_SIZE < 26) {
          FONT_SIZE++;
          setQuestionText();
            }
      }
    }); // closes listener
    	    
    zoomOutButton = new Button(this);
    zoomOutButton.setText("Zz");
    zoomOutButton.setScrollContainer(false);
    zoomOutButton.setHeight(20);
    zoomOutButton.setWidth(5);
    zoomOutButton.setTextSize(16);
    zoomOutButton.getBackground().setColorFilter(colorval, filterMode);
    
    zoomOutButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // The lower limit of 16 is also the default size, so from the start the text can only grow
        // and then shrink back.
        if(FONT_SIZE > 16) {
          FONT_SIZE--;
          setQuestionText();
            }
      }
    }); // closes the listener
    	    
    // addView takes the width and then the height in pixels; both values here are 40.
    tr.addView(zoomInButton,BUTTON_HEIGHT, BUTTON_WIDTH);
    tr.addView(zoomOutButton,BUTTON_HEIGHT, BUTTON_WIDTH);
    tl.addView(tr);
    
    // The button table is added after the ad and before the ScrollView, which sets their vertical
    // order on screen.
    ll.addView(tl);
    // Runs before the rows are attached, so they enter ll1 already styled and clickable.
    setQuestionText();
    
    // Rows are added in index order, so the list shows questions 1 to 178 from top to bottom.
    for(int i=0; i<NUM_C_QUESTIONS; i++){
      ll1.addView(tv[i]);
    }
    
    // Pinch handling on the row container. The listener tracks one or two fingers through mode and
    // resizes the text only while two fingers are down.
    ll1.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        ZOOM_MODE = true;
        // Masking strips the pointer-index bits, so a second finger going down is seen as
        // ACTION_POINTER_DOWN whichever index it has.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
	case MotionEvent.ACTION_DOWN:
	  mode = DRAG;
	  break;
	case MotionEvent.ACTION_POINTER_DOWN:
	  // Spreads of 10 pixels or less are ignored, so two fingers landing almost together stay in
	  // DRAG and do not resize the text.
	  oldDist = spacing(event);
	  Log.d(TAG, "oldDist=" + oldDist);
	  if (oldDist > 10f) {
	    midPoint(mid, event);
	    mode = ZOOM;
	    Log.d(TAG, "mode=ZOOM" );
	  }
	  break;
	case MotionEvent.ACTION_UP:
	// Lifting either finger ends the pinch. A finger that stays down causes no resizing until a
	// new down event sets a mode again.
	case MotionEvent.ACTION_POINTER_UP:
	  mode = NONE;
	  break;
	case MotionEvent.ACTION_MOVE:
	  // DRAG does nothing here, so moving one finger changes no state.
	  if (mode == DRAG) {
	    //just drag
	  } 
	  else if (mode == ZOOM) {
	    float newDist = spacing(event);
	    Log.d(TAG, "newDist=" + newDist);
	    if (newDist > 10f) {
	      // Example: fingers that started 200 pixels apart and are now 150 apart give 0.75, so the
	      // size drops by one if it is above 16; at 260 pixels the ratio is 1.3, and the size
	      // rises by one if it is below 26. Because oldDist is kept from the pointer-down event,
	      // the size keeps stepping on every move while the spread stays on the same side.
	      float scale = newDist / oldDist;
	      Log.d(TAG, "scale = " +  scale);
	      // Only the direction of scale matters; each qualifying MOVE changes the size by exactly
	      // one, within the buttons' 16 to 26, and an unchanged spread leaves it.
	      if(scale < 1 && FONT_SIZE > 16) {
	        FONT_SIZE--;
              }else if(scale > 1 && FONT_SIZE < 26) {
		FONT_SIZE++;
              }
	      // Repaints all 178 rows on each move that passes the 10-pixel check, even when the size
	      // is already at a limit and did not change.
	      setQuestionText();
	    }
	  }
	  break;
	}
	ZOOM_MODE = false;
	// Returning true marks each event as handled, so the listener keeps receiving the rest of the
	// gesture.
	return true;
      } // closes ontouch
    }); // sets the event listener for touch
    
    // The row container is the ScrollView's only child, as ScrollView requires.
    sv.addView(ll1);
    ll.addView(sv);
    // ll becomes the whole content of the activity.
    setContentView(ll);
  }  // closes the main function
  
  /**
   * Restyles every row from cQuestions at FONT_SIZE with alternating AntiqueWhite and Bisque
   * backgrounds and replaces each row's click handler. It also resets gColor and gNextColor, which
   * onActivityResult reads. Calling it while a row is highlighted repaints that row to its stripe
   * color.
   */
  private void setQuestionText()
  {    
	 // When flag is true, the next row gets cellColor. It flips after each row, so even indices
	 // are AntiqueWhite and odd indices are Bisque.
	 boolean flag = true;
         int AntiqueWhite = 0xfffaebd7;
         int Bisque = 0xffffe4c4;
	 int cellColor = AntiqueWhite;
	 int nextCellColor = Bisque;
	 gColor = cellColor;
	 gNextColor = nextCellColor;
	 int fontColor=0xff000000;
	 int width = 0, height=0;
	 for(int i=0; i<NUM_C_QUESTIONS; i++){
	   tv[i].setText(cQuestions[i]);
	   tv[i].measure(width, height);
	   tv[i].setMinimumHeight(height);
	   tv[i].setMinWidth(width);	   
	   // Adds 2 pixels between lines, with a multiplier of 1.
	   tv[i].setLineSpacing(2, 1);
	   tv[i].setTypeface(Typeface.SANS_SERIF);
	   // setTextSize with a single argument uses sp units, so sizes follow the user's font-scale
	   // setting.
	   tv[i].setTextSize(FONT_SIZE);
	   
	   if(flag) {
	     tv[i].setTextColor(fontColor);
	     tv[i].setBackgroundColor(cellColor);
	     flag = false;
	   }
	   else{
	     tv[i].setTextColor(fontColor);
	     tv[i].setBackgroundColor(nextCellColor);
	     flag = true;
           }
	 
	// Copies the values into locals that the listener captures. flag has already flipped at this
	// point, so setQuestionNum is true for odd rows: row 0 is painted AntiqueWhite and then
	// captures false, and row 1 is painted Bisque and then captures true.
	int questNum = i;
	boolean setQuestionNum = flag;
	// setOnClickListener replaces the previous handler, so repeated calls still leave one handler
	// per row.
	tv[i].setOnClickListener(new View.OnClickListener() {
	@Override
	   public void onClick(View v) {
	     // The highlight stays until onActivityResult, or until setQuestionText repaints all rows.
	     tv[questNum].setBackgroundColor(0xffff8c00);
	     // Saves which row to restore and which stripe it had before leaving, because
	     // onActivityResult has only these fields to go on.
	     globalQuestionNum = questNum;
	     gloabalFlag = setQuestionNum;
	     Intent myIntent = new Intent(CFaqs.this, CAnswers.class);
	     myIntent.putExtra("QUESTION_NUM", questNum);
	     myIntent.putExtra("FONT_SIZE", FONT_SIZE);
	     // The question index is zero-based, so tapping question 1 sends 0. CAnswers also receives
	     // the current font size.
	     CFaqs.this.startActivityForResult(myIntent, ANSWER_REQUEST);
	     }
	   });
	 }
  }// sets the text
  
  /**
   * Distance between the first two pointers; for example, (0,0) and (30,40) give 50. It reads
   * pointer index 1, so it is only called on events with at least two pointers.
   */
  private float spacing(MotionEvent event) {
    float x = event.getX(0) - event.getX(1);
    float y = event.getY(0) - event.getY(1);
    return (float) Math.sqrt(x * x + y * y);
  }
  
  /**
   * Writes the average of the first two pointers into point; for example, (0,0) and (30,40) give
   * (15,20).
   */
  private void midPoint(PointF point, MotionEvent event) {
    float x = event.getX(0) + event.getX(1);
    float y = event.getY(0) + event.getY(1);
    point.set(x / 2, y / 2);
  }    
  
  /**
   * Called when CAnswers finishes; requestCode, resultCode and data are not read. If gloabalFlag
   * is true the row is odd and gets gNextColor (Bisque); if it is false the row is even and gets
   * gColor (AntiqueWhite).
   */
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // restore the background color of the selected question
      if (gloabalFlag) {
        tv[globalQuestionNum].setBackgroundColor(gNextColor);
      }
      else
        tv[globalQuestionNum].setBackgroundColor(gColor);
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // OPTIONS MENU IS CREATED
    MenuInflater inflater = getMenuInflater();
    // Inflates R.menu.menu into the options menu; returning true makes the menu show.
    inflater.inflate(R.menu.menu, menu);
    return true;
  }
 
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // HELP MENU ITEM
    switch(item.getItemId()){
      // Only the Help item has an action. Returning true for every item marks each selection as
      // handled.
      case R.id.Help:
      showHelp();
      break;
 
      default:
    }
    return true;
  }
 
  private void showHelp() {
    // Opens HelpMenu on top of this screen without asking for a result.
    Intent myIntent = new Intent(this, HelpMenu.class);
    startActivity(myIntent);
  }

  @Override
  public void onDestroy() {
    // Releases the banner ad with the screen.
    adView.destroy();
    // The ad view is released before the activity's own teardown runs.
    super.onDestroy();
  }
}
