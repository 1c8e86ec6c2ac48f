package validation

/**
 * The sign-in form's e-mail check, handed to AuthViewModel. The view model applies the rule
 * itself (not blank, shaped like an address), so nothing is called on it yet.
 */
class ValidateEmail
