package com.cyvizo.video;

public class LanguageList {
public void CheckLanguageList(String dvice_language){
	if (dvice_language.equals("de")||
		dvice_language.equals("zh")||
		dvice_language.equals("zh")||
		dvice_language.equals("cs")||
		dvice_language.equals("nl")||
		dvice_language.equals("nl")||
		dvice_language.equals("fr")||
		dvice_language.equals("fr")||
		dvice_language.equals("fr")||
		dvice_language.equals("fr")||
		dvice_language.equals("de")||
		dvice_language.equals("de")||
		dvice_language.equals("de")||
		dvice_language.equals("it")||
		dvice_language.equals("it")||
		dvice_language.equals("ja")||
		dvice_language.equals("ko")||
		dvice_language.equals("pl")||
		dvice_language.equals("ru")||
		dvice_language.equals("es")||
		dvice_language.equals("ar")||
		dvice_language.equals("ar")||
		dvice_language.equals("bg")||
		dvice_language.equals("ca")||
		dvice_language.equals("hr")||
		dvice_language.equals("da")||
		dvice_language.equals("el")||
		dvice_language.equals("iw")||
		dvice_language.equals("hi")||
		dvice_language.equals("hu")||
		dvice_language.equals("in")||
		dvice_language.equals("nb")||
		dvice_language.equals("pt")||
		dvice_language.equals("pt")||
		dvice_language.equals("ro")||
		dvice_language.equals("sr")||
		dvice_language.equals("sk")||
		dvice_language.equals("sl")||
		dvice_language.equals("es")||
		dvice_language.equals("sv")||
		dvice_language.equals("tl")||
		dvice_language.equals("th")||
		dvice_language.equals("tr")||
		dvice_language.equals("uk")||
		dvice_language.equals("vi")	)
	
	Main.ST_LanguageList="YES";

		
}

}
