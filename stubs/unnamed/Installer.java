// Stands in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback: told what the profile
// installer found and did.
package unnamed;

public interface Installer {
    void logDiagnosticCompressed();

    void onInstallResult(int code, Object data);
}
