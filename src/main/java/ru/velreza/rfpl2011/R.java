package ru.velreza.rfpl2011;

public final class R {
    public static final class attr {
        public static final int maxValue=0x7f010001;
        public static final int minValue=0x7f010000;
    }
    public static final class color {
        public static final int gray_color=0x7f060001;
        public static final int white_color=0x7f060000;
    }
    public static final class drawable {
        public static final int amkar24=0x7f020000;
        public static final int amkar40=0x7f020001;
        public static final int anzhi24=0x7f020002;
        public static final int anzhi40=0x7f020003;
        public static final int cska24=0x7f020004;
        public static final int cska40=0x7f020005;
        public static final int dinamo24=0x7f020006;
        public static final int dinamo40=0x7f020007;
        public static final int dinamo_m24=0x7f020008;
        public static final int dinamo_m40=0x7f020009;
        public static final int expander_ic_minimized=0x7f02000a;
        public static final int hyundai=0x7f02000b;
        public static final int icon=0x7f02000c;
        public static final int icon_matches=0x7f02000d;
        public static final int icon_online=0x7f02000e;
        public static final int icon_settings=0x7f02000f;
        public static final int icon_tables=0x7f020010;
        public static final int icon_teams=0x7f020011;
        public static final int krasnodar24=0x7f020012;
        public static final int krasnodar40=0x7f020013;
        public static final int krylya_sovetov24=0x7f020014;
        public static final int krylya_sovetov40=0x7f020015;
        public static final int kuban24=0x7f020016;
        public static final int kuban40=0x7f020017;
        public static final int lokomotiv24=0x7f020018;
        public static final int lokomotiv40=0x7f020019;
        public static final int player_null=0x7f02001a;
        public static final int profil=0x7f02001b;
        public static final int rostov24=0x7f02001c;
        public static final int rostov40=0x7f02001d;
        public static final int rpenal=0x7f02001e;
        public static final int rubin24=0x7f02001f;
        public static final int rubin40=0x7f020020;
        public static final int saturn=0x7f020021;
        public static final int score0=0x7f020022;
        public static final int score1=0x7f020023;
        public static final int score2=0x7f020024;
        public static final int solaris_hyundai_logo=0x7f020025;
        public static final int spartak24=0x7f020026;
        public static final int spartak40=0x7f020027;
        public static final int spartak_m24=0x7f020028;
        public static final int spartak_m40=0x7f020029;
        public static final int spartak_nalchik24=0x7f02002a;
        public static final int spartak_nalchik40=0x7f02002b;
        public static final int sub=0x7f02002c;
        public static final int terek24=0x7f02002d;
        public static final int terek40=0x7f02002e;
        public static final int terek40_40=0x7f02002f;
        public static final int tom24=0x7f020030;
        public static final int tom40=0x7f020031;
        public static final int tom_40_40=0x7f020032;
        public static final int volga24=0x7f020033;
        public static final int volga40=0x7f020034;
        public static final int volga_nn24=0x7f020035;
        public static final int volga_nn40=0x7f020036;
        public static final int ypenal=0x7f020037;
        public static final int ypenal2=0x7f020038;
        public static final int zenit24=0x7f020039;
        public static final int zenit40=0x7f02003a;
    }
    public static final class id {
        public static final int FIO=0x7f080011;
        public static final int FIO2=0x7f080016;
        public static final int all=0x7f080008;
        public static final int android_button=0x7f08002a;
        public static final int button1=0x7f080031;
        public static final int cl_tovarname=0x7f08000c;
        public static final int club=0x7f080023;
        public static final int club1=0x7f080038;
        public static final int current_value=0x7f080000;
        public static final int first=0x7f08002b;
        public static final int first1=0x7f080032;
        public static final int fiveth=0x7f08002f;
        public static final int fiveth1=0x7f080036;
        public static final int fourth=0x7f08002e;
        public static final int fourth1=0x7f080035;
        public static final int game=0x7f080004;
        public static final int game2=0x7f08001e;
        public static final int games=0x7f080024;
        public static final int games1=0x7f080039;
        public static final int image=0x7f08000b;
        public static final int image1=0x7f080021;
        public static final int imageView1=0x7f080018;
        public static final int image_club=0x7f080022;
        public static final int image_event=0x7f08000e;
        public static final int image_player=0x7f080010;
        public static final int list=0x7f080006;
        public static final int list2=0x7f080009;
        public static final int list_online=0x7f08001a;
        public static final int lose=0x7f080027;
        public static final int lose1=0x7f08003c;
        public static final int m=0x7f080028;
        public static final int m1=0x7f08003d;
        public static final int match=0x7f08001b;
        public static final int match2=0x7f08001f;
        public static final int matches_tab=0x7f080041;
        public static final int max_value=0x7f080003;
        public static final int min_value=0x7f080002;
        public static final int minutes=0x7f08000d;
        public static final int monthName=0x7f080019;
        public static final int no=0x7f080026;
        public static final int no1=0x7f08003b;
        public static final int online_tab=0x7f08003f;
        public static final int other_team=0x7f08001d;
        public static final int position=0x7f080015;
        public static final int position2=0x7f080017;
        public static final int rost=0x7f080013;
        public static final int score=0x7f080005;
        public static final int score2=0x7f080020;
        public static final int second=0x7f08002c;
        public static final int second1=0x7f080033;
        public static final int seek_bar=0x7f080001;
        public static final int settings_tab=0x7f080043;
        public static final int sixth=0x7f080030;
        public static final int sixth1=0x7f080037;
        public static final int soon=0x7f080007;
        public static final int tables_tab=0x7f080040;
        public static final int team=0x7f08001c;
        public static final int teams_tab=0x7f080042;
        public static final int text_game=0x7f08000f;
        public static final int third=0x7f08002d;
        public static final int third1=0x7f080034;
        public static final int total=0x7f080029;
        public static final int total1=0x7f08003e;
        public static final int tvHeader=0x7f08000a;
        public static final int was_born=0x7f080012;
        public static final int weight=0x7f080014;
        public static final int win=0x7f080025;
        public static final int win1=0x7f08003a;
    }
    public static final class layout {
        public static final int dialog_slider=0x7f030000;
        public static final int game_result=0x7f030001;
        public static final int list=0x7f030002;
        public static final int list2=0x7f030003;
        public static final int list_header=0x7f030004;
        public static final int list_item=0x7f030005;
        public static final int list_item2=0x7f030006;
        public static final int list_item3=0x7f030007;
        public static final int list_item_online=0x7f030008;
        public static final int main=0x7f030009;
        public static final int month_item=0x7f03000a;
        public static final int online=0x7f03000b;
        public static final int online2=0x7f03000c;
        public static final int online_game=0x7f03000d;
        public static final int onlinetable=0x7f03000e;
        public static final int table=0x7f03000f;
        public static final int table_list=0x7f030010;
        public static final int table_player=0x7f030011;
        public static final int table_player_item=0x7f030012;
    }
    public static final class menu {
        public static final int menu=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int game=0x7f050004;
        public static final int games_menu=0x7f05000a;
        public static final int head=0x7f050007;
        public static final int hello=0x7f050000;
        public static final int liga=0x7f050002;
        public static final int online=0x7f050008;
        public static final int score=0x7f050006;
        public static final int status=0x7f050005;
        public static final int summary=0x7f05000c;
        public static final int tables=0x7f05000b;
        public static final int team=0x7f050003;
        public static final int teams=0x7f050009;
    }
    public static final class styleable {
        /** Attributes that can be used with a statistics_football_SeekBarPreference.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #statistics_football_SeekBarPreference_maxValue ru.velreza.rfpl2011:maxValue}</code></td><td></td></tr>
           <tr><td><code>{@link #statistics_football_SeekBarPreference_minValue ru.velreza.rfpl2011:minValue}</code></td><td></td></tr>
           </table>
           @see #statistics_football_SeekBarPreference_maxValue
           @see #statistics_football_SeekBarPreference_minValue
         */
        public static final int[] statistics_football_SeekBarPreference = {
            0x7f010000, 0x7f010001
        };
        public static final int statistics_football_SeekBarPreference_maxValue = 1;
        public static final int statistics_football_SeekBarPreference_minValue = 0;
    }
    public static final class xml {
        public static final int preferences=0x7f040000;
    }
}
