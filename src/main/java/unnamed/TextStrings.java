/*
 * Static tables of French display text that other code reads by index: menu option lists, country
 * names, help lines, a season-overwrite warning, a podium message and per-driver profile lines.
 * Each array holds one line or option per entry, so its length is its number of rows. Some labels
 * end in ': ' so that a value can be drawn after them.
 */
package unnamed;

public final class TextStrings
{
   /**
    * Sixteen entries; an index into this array picks one name.
    */
   public static String[] countryNames = { "Australie", "Malaisie", "San Marin", "Espagne", "Monaco", "U.S.A.", "France", "G.-Bretagne", "Allemagne", "Hongrie", "Turquie", "Italie", "Belgique", "Brésil", "Japon", "Chine" };
   /**
    * One string per displayed line; the empty strings are blank lines separating the rules, the
    * control list and the closing credit lines.
    */
   public static final String[] helpText = {
      "Affronte 3 autres pilotes, en", "saison 2005 ou dans le cadre de", "courses uniques. Chaque course", "de la saison commence par des", "qualifications où tu dois faire", "3 tours de piste aussi vite", "que possible. Le résultat des", "qualifications détermine ta", "place sur la grille de départ", "de la course. Pendant la course,", "tu devras peut-être passer aux", "stands. Quand tu y es, aide ton", "assistant à faire le plein aussi", "vite que possible. Si tu finis", "sur le podium en saison,", "tu pourras débloquer le circuit", "à utiliser en mode", "Course unique.", "Les commandes :", "",
      "4 - Gauche", "6 - Droite", "8 - Freiner", "7 - Gauche et frein", "9 - Droite et frein", "Accélération auto.", "Tche sél. droite - Pause", "Version 0.1.4", "", "Developed by Northfield Studio", "", "www.publisher.example/racing", "", "The Vantor name and logo", "are registered trademarks", "of Vantor Motorsport Co."
   };

   public static final String[] seasonWarning = { "Commencer une nouvelle", "saison écrasera celle en", "cours. Confirmes-tu", "vouloir continuer ?" };
   public static final String[] continueOptions = { "Continuer saison en cours", "Lancer nouvelle saison", "Retour" };
   public static final String[] newSeasonOptions = { "Lancer nouvelle saison", "Retour" };
   /**
    * Entries ending in ': ' leave room for a value to be appended after them, as in lapsMenu and
    * pauseMenu.
    */
   public static final String[] settingsLabels = { "Son : ", "Tours/course : ", "Courses/session : ", "Modifier noms", "Instructions", "Retour" };
   public static final String[] mainMenu = { "Course unique", "Saison 2005", "Options", "Records", "Quitter" };
   /**
    * Index 0 is "Non" and index 1 is "Oui", so a 0/1 flag can index this array directly.
    */
   public static final String[] yesNo = { "Non", "Oui" };
   public static final String[] continueBack = { "Continuer", "Retour" };
   public static final String[] pilotMenu = { "Continuer", "Choisir pilote", "Retour" };
   public static final String[] renameMenu = { "Modifier nom", "Nom suivant", "Retour" };
   public static final String[] pageNavLabels = { "Page suiv.", "Retour" };
   public static final String[] pageNavLabelsAlt = { "Page suiv.", "Retour" };
   public static final String[] continueMenu = { "Continuer", "Retour" };
   public static final String[] trackMenu = { "Continuer", "Choisir circuit", "Retour" };
   /**
    * Same length and order as trackMenu, with only the first option replaced by the locked label,
    * so option positions line up between the two.
    */
   public static final String[] blockedTrackMenu = { "Bloqué", "Choisir circuit", "Retour" };
   public static final String[] lapsMenu = { "Continuer", "Tours/course : ", "Retour" };
   public static final String[] continueOnly = { "Continuer" };
   public static final String[] continueOnlyAlt = { "Continuer" };
   public static final String[] quitSeasonMenu = { "Continuer", "Quitter saison" };
   public static final String[] continueRetry = { "Continuer", "Retour" };
   public static final String[] continueRetryAlt = { "Continuer", "Retour" };
   /**
    * Three lines meant to be shown together as one message.
    */
   public static final String[] podiumText = { "Tu es sur le podium.", "Tu as débloqué ce circuit pour", "le mode Course unique ! Bien joué !" };
   /**
    * Four rows of seven lines each, one row per driver, each line already formatted as label and
    * value.
    */
   public static final String[][] driverProfiles = {
     {            "Nom : Juan P. Montoya", "Né le : 20/09/1975",             "Nationalité : Colombien",             "Résidence : Monaco",             "Poids : 72kg",             "Taille : 1,68m",             "Numéro : 10" },
     {            "Nom : Kimi Raikkonen", "Né le : 17/10/1979", "Nationalité : Finlandais", "Résidence : Suisse",             "Poids : 63kg",             "Taille : 1,75m",             "Numéro : 9" },
     {            "Nom : Alex Wurz", "Né le : 15/02/1974",             "Nationalité : Autrichien",             "Résidence : Monaco",             "Poids : 77kg",             "Taille : 1,86m", "Statut marital : marié" },
      {"Nom : Pedro de la Rosa","Né le : 24/02/1971","Nationalité : Espagnol","Résidence : Espagne","Poids : 74kg","Taille : 1,77m","Statut marital : marié"}
    
   };
/**
 * Three entries; the middle one ends in ': ' like the sound label in settingsLabels.
 */
public static final String[] pauseMenu = { "Reprendre", "Son : ", "Quitter" };

}
