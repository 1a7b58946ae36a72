package app.di;

/**
 * A stateless module instance held by ApplicationComponent2 (database and notes modules).
 */
public final class ModuleHolder {
}
