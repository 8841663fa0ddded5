/*
 * Checks through a local StubServer that single and list photo uploads answer code 200 with
 * addresses under the server's base URL, and that the bytes the server stored at those paths equal
 * the bytes written. Before each test the server starts, the cached service URL is pointed at it
 * and the app process is reset; after each test the server is closed. Photos are written into the
 * app's cache directory so the upload utilities can read them by absolute path.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Photos are uploaded to the server the app talks to, which keeps them and answers where they are.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        // The URL is saved before the process reset, so the upload code reaches this test's server
        // and not one left from an earlier test.
        LocalCache.saveServiceUrl(server.baseUrl());
        Screens.freshProcess();
    }

    @After
    public void stop() {
        server.close();
    }

    private File photo(String name, String content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes the text as UTF-8, replacing any earlier file of that name, so the later byte
        // comparison is against exactly this content.
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void anUploadIsStoredAndItsAddressAnswered() throws Exception {
        File photo = photo("site.jpg", "a photo of the machine room");

        CodeMsg<Map<String, String>> answer = Utils.uploadFile(photo.getAbsolutePath());

        assertEquals(200, answer.getCode());
        // The answer is keyed by the bare file name, not by its path.
        String url = answer.getData().get("site.jpg");
        // Dropping the base URL leaves the path the server stored the file under, e.g. an address
        // made of the base URL followed by /a.jpg leaves /a.jpg.
        String path = url.substring(server.baseUrl().length());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.store().files.get(path));
    }

    @Test
    public void severalUploadsAnswerTheirAddressesInOrder() throws Exception {
        File first = photo("1.jpg", "first");
        File second = photo("2.jpg", "second");

        CodeMsg<List<String>> answer = Utils.uploadFileList(Arrays.asList(first.getAbsolutePath(), second.getAbsolutePath()));

        assertEquals(200, answer.getCode());
        assertEquals(2, answer.getData().size());
        // The addresses come back in the order the paths were passed, so index 0 must hold the
        // first file's content and index 1 the second's.
        assertEquals("first", new String(server.store().files.get(answer.getData().get(0).substring(server.baseUrl().length())), StandardCharsets.UTF_8));
        assertEquals("second", new String(server.store().files.get(answer.getData().get(1).substring(server.baseUrl().length())), StandardCharsets.UTF_8));
    }
}
