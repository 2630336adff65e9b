package unnamed;

/** Outcome of a profile edit: Success, MustChangePassword, Conflict or Failure. */
public abstract class Step {
}
