package i2;

/**
 * Application-wide locale helper held by app.main.LocaleApplication.
 */
public class e_2 {}
