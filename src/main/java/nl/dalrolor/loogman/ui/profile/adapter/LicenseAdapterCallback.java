/*
 * Events the license list reports: add tapped, license limit reached, or a license tapped.
 */
package nl.dalrolor.loogman.ui.profile.adapter;

public interface LicenseAdapterCallback {

    void onAddLicense();

    void onMaxLicense(int maxLicense);

    void onLicenseClicked(String licenseTip);
}
