package renberen.puberty;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int Black=0x7f05000c;
        public static final int GRAY=0x7f050001;
        public static final int WHITE=0x7f050000;
        public static final int row11=0x7f050002;
        public static final int row12=0x7f050003;
        public static final int row21=0x7f050004;
        public static final int row22=0x7f050005;
        public static final int row41=0x7f050006;
        public static final int row42=0x7f050007;
        public static final int row51=0x7f050008;
        public static final int row52=0x7f050009;
        public static final int row61=0x7f05000a;
        public static final int row62=0x7f05000b;
    }
    public static final class drawable {
        public static final int a_1=0x7f020000;
        public static final int a_10=0x7f020001;
        public static final int a_11=0x7f020002;
        public static final int a_12=0x7f020003;
        public static final int a_13=0x7f020004;
        public static final int a_14=0x7f020005;
        public static final int a_2=0x7f020006;
        public static final int a_3=0x7f020007;
        public static final int a_4=0x7f020008;
        public static final int a_5=0x7f020009;
        public static final int a_6=0x7f02000a;
        public static final int a_7=0x7f02000b;
        public static final int a_8=0x7f02000c;
        public static final int a_9=0x7f02000d;
        public static final int back=0x7f02000e;
        public static final int background_green=0x7f02000f;
        public static final int chapter_button=0x7f020010;
        public static final int icon=0x7f020011;
        public static final int im=0x7f020012;
        public static final int next_button=0x7f020013;
        public static final int photoo=0x7f020014;
        public static final int previous_button=0x7f020015;
        public static final int save_button=0x7f020016;
        public static final int speech_button=0x7f020017;
        public static final int splash=0x7f020018;
        public static final int stop_button=0x7f020019;
        public static final int top=0x7f02001a;
    }
    public static final class id {
        public static final int ScrollView01=0x7f070000;
        public static final int ScrollView02=0x7f070009;
        public static final int Spinner01=0x7f070024;
        public static final int Spinner3=0x7f070022;
        public static final int TextView01=0x7f070023;
        public static final int TextView3=0x7f070021;
        public static final int btnzoom=0x7f07001c;
        public static final int button1=0x7f070013;
        public static final int button2=0x7f070016;
        public static final int button3=0x7f070015;
        public static final int button4=0x7f07000f;
        public static final int examplegallery=0x7f07001b;
        public static final int help=0x7f070027;
        public static final int imageButton1=0x7f070010;
        public static final int imageView=0x7f070019;
        public static final int imageView1=0x7f070025;
        public static final int imageView2=0x7f070005;
        public static final int linear=0x7f070001;
        public static final int linearLayout1=0x7f070012;
        public static final int listView111=0x7f07000b;
        public static final int ll=0x7f07001a;
        public static final int lll=0x7f07000c;
        public static final int new_game=0x7f070026;
        public static final int pages=0x7f070018;
        public static final int spinner1=0x7f07001e;
        public static final int spinner2=0x7f070020;
        public static final int tableRow1=0x7f070002;
        public static final int tableRow2=0x7f070004;
        public static final int tableRow22=0x7f070011;
        public static final int tableRow3=0x7f070006;
        public static final int tableRow4=0x7f070008;
        public static final int tableRow5=0x7f070017;
        public static final int tableRow6=0x7f070014;
        public static final int tableRow7=0x7f07000e;
        public static final int textView1=0x7f07000d;
        public static final int textView111=0x7f070003;
        public static final int textView2=0x7f07001f;
        public static final int textView222=0x7f070007;
        public static final int textView333=0x7f07000a;
        public static final int zoomview=0x7f07001d;
    }
    public static final class layout {
        public static final int aboutus=0x7f030000;
        public static final int chepters=0x7f030001;
        public static final int chpter4=0x7f030002;
        public static final int home=0x7f030003;
        public static final int main=0x7f030004;
        public static final int marathi=0x7f030005;
        public static final int setting=0x7f030006;
        public static final int splash=0x7f030007;
    }
    public static final class menu {
        public static final int setting=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int awards=0x7f040015;
        public static final int dr=0x7f040014;
        public static final int email=0x7f040016;
        public static final int menu_Setting=0x7f040012;
        public static final int menu_about=0x7f040013;
        public static final int menu_fit=0x7f040011;
        public static final int menu_move=0x7f040010;
        public static final int menu_zoom=0x7f04000f;
        public static final int page1=0x7f040001;
        public static final int page10=0x7f04000b;
        public static final int page11=0x7f04000c;
        public static final int page12=0x7f04000d;
        public static final int page13=0x7f04000e;
        public static final int page2=0x7f040002;
        public static final int page3=0x7f040003;
        public static final int page4=0x7f040004;
        public static final int page4_1=0x7f040005;
        public static final int page5=0x7f040006;
        public static final int page6=0x7f040007;
        public static final int page7=0x7f040008;
        public static final int page8=0x7f040009;
        public static final int page9=0x7f04000a;
    }
    public static final class styleable {
        /** Attributes that can be used with a GalleryTheme.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #GalleryTheme_android_galleryItemBackground android:galleryItemBackground}</code></td><td></td></tr>
           </table>
           @see #GalleryTheme_android_galleryItemBackground
         */
        public static final int[] GalleryTheme = {
            0x0101004c
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
          attribute's value can be found in the {@link #GalleryTheme} array.
          @attr name android:galleryItemBackground
        */
        public static final int GalleryTheme_android_galleryItemBackground = 0;
    };
}
