/*
 * Static tables of the game's German display text: country names, help and warning lines, menu
 * item lists, a podium message, driver biographies and the pause menu. Each array holds one screen
 * or menu, with one string per text line or menu item in display order.
 */
package unnamed;

public final class GameText 
{
	/**
	 * Sixteen German country names; unlike the other tables, this field is not final.
	 */
	public static String[] countries = { "Australien", "Malaysia", "San Marino", "Spanien", "Monaco", "USA", "Frankreich", "Britannien", "Deutschland", "Ungarn",
	"T\u00fcrkei", "Italien", "Belgien", "Brasilien", "Japan", "China" };

	/**
	 * Empty strings act as blank spacer lines. The controls section maps keypad 4 and 6 to
	 * steering, 8 to braking, and 7 and 9 to steering while braking. It notes that acceleration is
	 * automatic and that the right soft key pauses.
	 */
	public final static String helpText[] = {
		"Geh ins Rennen gegen 3 andere", "Wagen, entweder unter dem Mantel", "der Saison 2005 oder in einem", 
		"Einzelrennen. Jedes Saisonrennen", "beginnt mit einer Qualifizierungs-", "runde, in der du versuchst, drei",
		"Runden so schnell wie m\u00f6glich", "abzuschlie\u00dfen und dir damit eine", "gute Startposition im Rennen zu",
		"sichern. Musst du w\u00e4hrend des", "Rennens einen Boxenstopp machen,", "dann sieh zu, dass du deinen Wagen",
		"mit dem Kraftstoff-Einf\u00fcllschlauch", "so schnell wie m\u00f6glich auftankst.", "Gehst du w\u00e4hrend der Saison unter",
		"den ersten drei Pl\u00e4tzen durchs Ziel,", "wird diese Strecke f\u00fcrs Einzelrennen", "freigeschaltet.",
		"Die Steuerungen sind wie folgt:", "", "4 - Nach links lenken",
		"6 - Nach rechts lenken", "8 - Bremsen", "7 - Nach links und bremsen", "9 - Nach rechts und bremsen",
		"Autom. beschleunigen", "Rechte Auswahltaste - Pause", "Version 0.1.4", "", "Developed by Acme Studio", "",
		"www.publisher.example/racing", "", "The McLaren name and logo", "are registered trademarks", "of McLaren Racing Limited."
	};

	/**
	 * Four lines warning that a new season overwrites the current one, ending in a yes/no
	 * question.
	 */
	public final static String seasonWarning[] = { "Bei Start einer neuen", "Saison wird die aktuelle", "Saison \u00fcberschrieben.", "M\u00f6chtest du fortfahren?" };

	public final static String seasonMenu[] = { "Aktuelle Saison fortsetzen", "Neue Saison starten", "Zur\u00fcck" };
	public final static String newSeasonMenu[] = { "Neue Saison starten", "Zur\u00fcck" };
	
	/**
	 * Items ending in a colon and space are labels only; the current value is not part of the
	 * string.
	 */
	public final static String optionsMenu[] = { "Ton: ", "Runden pro Rennen: ", "Rennen pro Session: ", "Namen \u00e4ndern", "Anleitung", "Zur\u00fcck" };
	public final static String mainMenu[] = { "Einzelrennen", "Saison 2005", "Optionen", "Rekorde", "Beenden" };
	/**
	 * Index 0 is "Nein" and index 1 is "Ja", so the no answer comes first.
	 */
	public final static String yesNoMenu[] = { "Nein", "Ja" };
	public final static String continueBackMenu[] = { "Weiter", "Zur\u00fcck" };

	public final static String driverSelectMenu[] = { "Weiter", "Fahrer w\u00e4hlen", "Zur\u00fcck" };
	public final static String renameMenu[] = { "Namen \u00e4ndern", "N\u00e4chster Name", "Zur\u00fcck" };
	public final static String nextPageMenu[] = { "N\u00e4chste Seite", "Zur\u00fcck" };
	public final static String pageMenu[] = { "N\u00e4chste Seite", "Zur\u00fcck" };

	public final static String continueMenu[] = { "Weiter", "Zur\u00fcck" };
	public final static String trackSelectMenu[] = { "Weiter", "Strecke w\u00e4hlen", "Zur\u00fcck" };
	/**
	 * Same length and order as trackSelectMenu, with only the first item changed to the locked
	 * label.
	 */
	public final static String lockedTrackMenu[] = { "Gesperrt", "Strecke w\u00e4hlen", "Zur\u00fcck" };
	public final static String roundsMenu[] = { "Weiter", "Runden pro Rennen: ", "Zur\u00fcck" };

	public final static String continueOnly[] = { "Weiter" };
	public final static String continueSingle[] = { "Weiter" };
	public final static String leaveSeasonMenu[] = { "Weiter", "Saison verlassen" };
	public final static String confirmMenu[] = { "Weiter", "Zur\u00fcck" };
	public final static String endMenu[] = { "Weiter", "Zur\u00fcck" };
	
	public final static String podiumMessage[] = { "Du hast es aufs Podest geschafft!", "Du hast diese Strecke f\u00fcrs Einzel-", "rennen freigeschaltet! Gut gemacht!" };
	
	/**
	 * Four driver biographies of seven lines each, in the order of the inner comments. The first
	 * two end with the car number and the last two with marital status, and birth dates use both
	 * slash and dot formats.
	 */
	public final static String driverBios[][] = 
		{
			// montoya
			{
				"Name: Juan P. Montoya",
				"Geboren: 20/09/1975",
				"Nationalit\u00e4t: Kolumbian.",
				"Wohnhaft in: Monaco",
				"Gewicht: 72kg",
				"Gr\u00f6\u00dfe: 1.68m",
				"Wagennummer: 10"
			},
			
			// raikkonen
			{
				"Name: Kimi Raikkonen",
				"Geboren: 17.10.1979",
				"Nationalit\u00e4t: Finnisch",
				"Wohnhaft in: Schweiz",
				"Gewicht: 63kg",
				"Gr\u00f6\u00dfe: 1.75m",
				"Wagennummer: 9"
			},
			
			// wurz
			{
				"Name: Alex Wurz",
				"Geboren: 15.02.1974",
				"Nationalit\u00e4t: \u00d6sterreichisch",
				"Wohnhaft in: Monaco",
				"Gewicht: 77kg",
				"Gr\u00f6\u00dfe: 1.86m",
				"Familienstand: Verheiratet"
			},
			
			// delarosa
			{
				"Name: Pedro de la Rosa",
				"Geboren: 24.02.1971",
				"Nationalit\u00e4t: Spanisch",
				"Wohnhaft in: Spanien",
				"Gewicht: 74kg",
				"Gr\u00f6\u00dfe: 1.77m",				
				"Familienstand: Verheiratet"
			},
		};
	
	/**
	 * The sound entry is a bare label, written the same way as the one in optionsMenu.
	 */
	public final static String pauseMenu[] = { "Weiterspielen", "Ton: ", "Beenden" };

}
