package app.design.learn;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID =
      "app.design.learn.typography.courses.online.font.typeface.logo.art.script.sans.serif.face.text.udemy.skillshare.type";

  public static final String APP_COURSE_COLOR = "red";

  public static final String APP_COURSE_COLOR_1 = "#FFD4D1";

  public static final String APP_COURSE_COLOR_2 = "#FFCBC6";

  public static final String APP_COURSE_COLOR_3 = "#E65E6A";

  public static final String APP_COURSE_COLOR_4 = "#E14957";

  public static final String APP_COURSE_COLOR_5 = "#B71222";

  public static final String APP_COURSE_COLOR_6 = "#D73140";

  public static final String APP_COURSE_COLOR_7 = "#FFDFDC";

  public static final String APP_COURSE_COLOR_8 = "rgba(240, 20, 41, 0.6)";

  public static final String APP_COURSE_COLOR_9 = "rgba(240, 35, 53, 0)";

  public static final String APP_COURSE_ID = "8b6abec1-27a5-4a77-8596-ea6eeac46ada";

  public static final String APP_COURSE_NAME = "Typography";

  public static final String APP_ENV = "production";

  public static final String APP_TYPE = "mini";

  public static final String BUILD_TYPE = "release";

  public static final String CLEVERTAP_ACCOUNT_ID = "YOUR_CLEVERTAP_ACCOUNT_ID";

  public static final String CLEVERTAP_TOKEN = "YOUR_CLEVERTAP_TOKEN";

  public static final String FLAVOR = "typography";

  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;

  public static final int VERSION_CODE = 1201;

  public static final String VERSION_NAME = "3.01.01";
}
