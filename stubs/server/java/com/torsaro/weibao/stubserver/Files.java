// Stand-in for the app's back end, which can't be had: the file upload. Keeps each uploaded file
// in the store and answers its address, file name to URL.
package com.torsaro.weibao.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Files {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final StubServer server;

    Files(StubServer server) {
        this.server = server;
    }

    void addRoutes(Router router) {
        router.post("pigeon-server/file/upload", this::upload);
    }

    /** A multipart form with one file part; bytes are read as ISO-8859-1 so that none is altered. */
    private Reply upload(Request request) {
        Matcher boundary = BOUNDARY.matcher(String.valueOf(request.header("Content-Type")));
        if (!boundary.find()) {
            return Reply.fail(400, "not a multipart upload");
        }
        String body = new String(request.bodyBytes, StandardCharsets.ISO_8859_1);
        Map<String, String> urls = new LinkedHashMap<>();
        for (String part : body.split("--" + Pattern.quote(boundary.group(1)))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher name = FILE_NAME.matcher(headerEnd < 0 ? "" : part.substring(0, headerEnd));
            if (!name.find()) {
                continue;
            }
            String content = part.substring(headerEnd + 4, part.length() - 2);
            String fileName = new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String path = "files/" + (server.store().files.size() + 1) + "/" + fileName;
            server.store().files.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
            urls.put(fileName, server.baseUrl() + path);
        }
        return urls.isEmpty() ? Reply.fail(400, "no file in the upload") : Reply.ok(urls);
    }
}
