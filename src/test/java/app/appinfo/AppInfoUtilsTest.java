/*
 * Installs one package through Robolectric's shadow PackageManager and checks that
 * AppInfoUtils.getAppInfos copies its label, package name, versions and source dir into AppInfo.
 */
package app.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

import model.AppInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInfoUtilsTest {
    @Test
    public void listsInstalledPackages() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.versionName = "2.1";
        info.versionCode = 21;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // nonLocalizedLabel is the label the manager returns without resources, which the asserted
        // app name matches.
        info.applicationInfo.nonLocalizedLabel = "Demo Game";
        info.applicationInfo.sourceDir = "/data/app/game.apk";
        info.applicationInfo.dataDir = "/data/data/com.example.game";
        shadowOf(pm).installPackage(info);

        // Reads the package back from the manager so getAppInfos receives the PackageInfo as the
        // system returns it.
        PackageInfo installed = pm.getInstalledPackages(0).stream()
                .filter(p -> p.packageName.equals("com.example.game")).findFirst().get();
        List<AppInfo> apps = AppInfoUtils.INSTANCE.getAppInfos(pm, List.of(installed), true);
        assertEquals(1, apps.size());
        AppInfo app = apps.get(0);
        assertEquals("Demo Game", app.getAppName());
        assertEquals("com.example.game", app.getPackageName());
        assertEquals("2.1", app.getVersionName());
        assertEquals(21, app.getVersionCode());
        assertEquals("/data/app/game.apk", app.getSourceDir());

        // This package is left out when the flag is false, and a null list gives an empty list
        // rather than an exception.
        assertTrue(AppInfoUtils.INSTANCE.getAppInfos(pm, List.of(installed), false).isEmpty());
        assertTrue(AppInfoUtils.INSTANCE.getAppInfos(pm, null, true).isEmpty());
    }
}
