package app.main;

/**
 * Application-wide locale helper held by LocaleApplication.
 */
public class ApplicationLocaleHelper {}
