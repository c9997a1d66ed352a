/*
 * Runs ReName.main against a temporary project root. It writes a signed channel APK, a
 * config.gradle with versionName and a local.properties naming the source and destination folders.
 * It then checks that the APK is moved, not copied, into <dest>/<product>/1.2.3/channels as
 * apphuawei.apk.
 */
package com.dorrovik.answer.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReNameTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void movesSignedChannelPackagesIntoTheVersionFolder() throws Exception {
        File root = tmp.getRoot();
        File src = tmp.newFolder("signed");
        File dest = tmp.newFolder("out");
        Files.write(new File(src, "app_aligned_signed_huawei.apk").toPath(), new byte[] {1});
        Files.write(new File(root, "config.gradle").toPath(),
                "versionName = \"1.2.3\"\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(root, "local.properties").toPath(),
                ("SRC_CHANNEL_PATH=" + src.getPath() + "\nDEST_CHANNEL_PATH=" + dest.getPath() + "\nname=x\n")
                        .getBytes(StandardCharsets.UTF_8));
        String userDir = System.getProperty("user.dir");
        // main is run with user.dir pointing at the temporary root, where config.gradle and
        // local.properties were written. finally restores the old value even if main throws, so
        // later tests in the same JVM keep the real directory.
        System.setProperty("user.dir", root.getPath());
        try {
            ReName.main(new String[0]);
        } finally {
            System.setProperty("user.dir", userDir);
        }
        File[] product = dest.listFiles();
        // dest must hold exactly one product folder; its name is not checked.
        assertEquals(1, product.length);
        File channels = new File(product[0], "1.2.3" + File.separator + "channels");
        assertTrue(new File(channels, "apphuawei.apk").isFile());
        assertFalse(new File(src, "app_aligned_signed_huawei.apk").exists());
        // The channels folder holds only the renamed file, with the prefix and separators
        // stripped, e.g. app_aligned_signed_huawei.apk becomes apphuawei.apk.
        assertEquals(1, channels.list().length);
    }
}
