package unnamed;

/**
 * Outcome of deleting a profile, handed to MainActivity.onActionResult: ConnectedAction (removed),
 * EditAction (the password is needed), LinkAction (the device could not be released) or
 * NoticeAction (sign-in failed).
 */
public abstract class DeleteOutcome {
}
