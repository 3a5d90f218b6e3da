// Part of the stand-in for the native reading engine: reads an EPUB zip (container, OPF manifest and
// spine, NCX or nav TOC) and turns each spine document into plain paragraphs with its links and ids, and
// its media overlay (SMIL) into the clips of audio that read its paragraphs.
package com.evlerio.kernel.epublib;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

final class EpubPackage {
    static final class Link {
        int para;
        int start;
        int end;
        String target;
        String anchor;
    }

    /** A clip of an audio file that reads a paragraph: the path of the file in the zip, and seconds. */
    static final class Clip {
        int para;
        String audio;
        float begin;
        float end;
    }

    static final class Chapter {
        String id;
        String href;
        String[] paras = new String[0];
        final List<Clip> clips = new ArrayList<>();
        final List<Link> links = new ArrayList<>();
        final Map<String, Integer> anchors = new HashMap<>();
    }

    static final class TocNode {
        String title = "";
        String href = "";
        String anchor = "";
        long chapterIndex = -1;
        long paraIndex = 0;
        final List<TocNode> children = new ArrayList<>();
    }

    String title = "";
    String author = "";
    String revision = "";
    String coverHref;
    final List<Chapter> chapters = new ArrayList<>();
    final TocNode tocRoot = new TocNode();
    final Map<String, String> manifest = new LinkedHashMap<>();
    private String base = "";
    private final ZipFile zip;

    private static final Pattern TAG = Pattern.compile("<(/?)([a-zA-Z][\\w:.-]*)([^>]*?)(/?)>", Pattern.DOTALL);
    private static final Pattern ATTR = Pattern.compile("([\\w:.-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')");

    EpubPackage(File file) throws IOException {
        zip = new ZipFile(file);
        try {
            String container = read("META-INF/container.xml");
            String opfPath = container == null ? null : attr(firstTag(container, "rootfile"), "full-path");
            if (opfPath == null) {
                throw new IOException("no rootfile");
            }
            base = opfPath.contains("/") ? opfPath.substring(0, opfPath.lastIndexOf('/') + 1) : "";
            String opf = read(opfPath);
            if (opf == null) {
                throw new IOException("no package document");
            }
            Matcher m = Pattern.compile("<dc:title[^>]*>(.*?)</dc:title>", Pattern.DOTALL).matcher(opf);
            if (m.find()) {
                title = decode(m.group(1).trim());
            }
            m = Pattern.compile("<dc:creator[^>]*>(.*?)</dc:creator>", Pattern.DOTALL).matcher(opf);
            if (m.find()) {
                author = decode(m.group(1).trim());
            }
            m = Pattern.compile("<dc:date[^>]*>(.*?)</dc:date>", Pattern.DOTALL).matcher(opf);
            if (m.find()) {
                revision = m.group(1).trim();
            }
            Map<String, String> props = new HashMap<>();
            Map<String, String> overlays = new HashMap<>();
            String coverId = null;
            String navHref = null;
            String ncxHref = null;
            for (String tag : tags(opf, "item")) {
                String id = attr(tag, "id");
                String href = attr(tag, "href");
                if (id == null || href == null) {
                    continue;
                }
                manifest.put(id, base + href);
                if (attr(tag, "media-overlay") != null) overlays.put(id, attr(tag, "media-overlay"));
                String p = attr(tag, "properties");
                if (p != null) {
                    props.put(id, p);
                    if (p.contains("cover-image")) coverHref = base + href;
                    if (p.contains("nav")) navHref = base + href;
                }
                if ("application/x-dtbncx+xml".equals(attr(tag, "media-type"))) {
                    ncxHref = base + href;
                }
            }
            for (String tag : tags(opf, "meta")) {
                if ("cover".equals(attr(tag, "name"))) coverId = attr(tag, "content");
            }
            if (coverHref == null && coverId != null) coverHref = manifest.get(coverId);
            for (String tag : tags(opf, "itemref")) {
                String idref = attr(tag, "idref");
                String href = idref == null ? null : manifest.get(idref);
                if (href == null) {
                    continue;
                }
                Chapter c = new Chapter();
                c.id = idref;
                c.href = href;
                String xhtml = read(href);
                parseChapter(c, xhtml == null ? "" : xhtml);
                String smil = overlays.containsKey(idref) ? manifest.get(overlays.get(idref)) : null;
                String overlay = smil == null ? null : read(smil);
                if (overlay != null) parseOverlay(c, overlay, dir(smil));
                chapters.add(c);
            }
            if (ncxHref != null && read(ncxHref) != null) {
                parseNcx(read(ncxHref), dir(ncxHref));
            } else if (navHref != null && read(navHref) != null) {
                parseNav(read(navHref), dir(navHref));
            }
            resolve(tocRoot);
        } finally {
            zip.close();
        }
    }

    private void resolve(TocNode node) {
        for (TocNode c : node.children) {
            c.chapterIndex = chapterOfHref(c.href);
            Integer para = c.chapterIndex < 0 ? null : chapters.get((int) c.chapterIndex).anchors.get(c.anchor);
            c.paraIndex = para == null ? 0 : para;
            resolve(c);
        }
    }

    int chapterOfHref(String href) {
        if (href == null) return -1;
        for (int i = 0; i < chapters.size(); i++) {
            String h = chapters.get(i).href;
            if (h.equals(href) || h.endsWith("/" + href) || href.endsWith("/" + h)) return i;
        }
        return -1;
    }

    byte[] readBytes(String path, File file) {
        try (ZipFile z = new ZipFile(file)) {
            ZipEntry e = z.getEntry(path);
            if (e == null) return null;
            try (InputStream in = z.getInputStream(e)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                return out.toByteArray();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private String read(String path) throws IOException {
        ZipEntry e = zip.getEntry(path);
        if (e == null) return null;
        try (InputStream in = zip.getInputStream(e)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String dir(String path) {
        return path.contains("/") ? path.substring(0, path.lastIndexOf('/') + 1) : "";
    }

    private static String firstTag(String xml, String name) {
        List<String> all = tags(xml, name);
        return all.isEmpty() ? null : all.get(0);
    }

    private static List<String> tags(String xml, String name) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + "\\b[^>]*>").matcher(xml);
        while (m.find()) out.add(m.group());
        return out;
    }

    static String attr(String tag, String name) {
        if (tag == null) return null;
        Matcher m = ATTR.matcher(tag);
        while (m.find()) {
            String n = m.group(1);
            if (n.equals(name) || n.endsWith(":" + name)) {
                return decode(m.group(3) != null ? m.group(3) : m.group(4));
            }
        }
        return null;
    }

    static String decode(String s) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            int semi = c == '&' ? s.indexOf(';', i) : -1;
            if (semi > i && semi - i < 10) {
                String ent = s.substring(i + 1, semi);
                String rep = null;
                switch (ent) {
                    case "amp": rep = "&"; break;
                    case "lt": rep = "<"; break;
                    case "gt": rep = ">"; break;
                    case "quot": rep = "\""; break;
                    case "apos": rep = "'"; break;
                    case "nbsp": rep = "\u00a0"; break;
                    default:
                        try {
                            if (ent.startsWith("#x")) rep = new String(Character.toChars(Integer.parseInt(ent.substring(2), 16)));
                            else if (ent.startsWith("#")) rep = new String(Character.toChars(Integer.parseInt(ent.substring(1))));
                        } catch (IllegalArgumentException ignored) {
                            rep = null;
                        }
                }
                if (rep != null) {
                    sb.append(rep);
                    i = semi + 1;
                    continue;
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    private static boolean isBlock(String name) {
        switch (name.toLowerCase()) {
            case "p": case "div": case "br": case "li": case "h1": case "h2": case "h3": case "h4": case "h5": case "h6":
            case "tr": case "blockquote": case "section": case "title":
                return true;
            default:
                return false;
        }
    }

    /** Plain paragraphs of a spine document, with its links and the paragraph of each id. */
    private static void parseChapter(Chapter c, String xhtml) {
        int bodyAt = xhtml.indexOf("<body");
        String body = bodyAt >= 0 ? xhtml.substring(bodyAt) : xhtml;
        body = body.replaceAll("(?s)<(script|style)\\b.*?</\\1>", "");
        List<String> paras = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        Link open = null;
        Matcher m = TAG.matcher(body);
        int last = 0;
        while (true) {
            boolean found = m.find();
            int end = found ? m.start() : body.length();
            String text = decode(body.substring(last, end).replaceAll("\\s+", " "));
            if (cur.length() == 0) text = text.replaceAll("^ ", "");
            cur.append(text);
            if (!found) break;
            last = m.end();
            String name = m.group(2);
            boolean closing = !m.group(1).isEmpty();
            String attrs = m.group(3);
            if (isBlock(name)) {
                String p = cur.toString().trim();
                if (!p.isEmpty()) paras.add(p);
                cur.setLength(0);
            }
            if (!closing) {
                String id = attr(attrs, "id");
                if (id != null && !c.anchors.containsKey(id)) c.anchors.put(id, paras.size());
            }
            if (name.equalsIgnoreCase("a")) {
                if (!closing) {
                    String href = attr(attrs, "href");
                    if (href != null) {
                        open = new Link();
                        int hash = href.indexOf('#');
                        open.target = hash >= 0 ? href.substring(0, hash) : href;
                        open.anchor = hash >= 0 ? href.substring(hash + 1) : "";
                        open.para = paras.size();
                        open.start = cur.length();
                    }
                } else if (open != null) {
                    open.end = cur.length();
                    if (open.para == paras.size() && open.end > open.start) c.links.add(open);
                    open = null;
                }
            }
        }
        String p = cur.toString().trim();
        if (!p.isEmpty()) paras.add(p);
        c.paras = paras.toArray(new String[0]);
    }

    /** The clips of a SMIL media overlay: each par's text names an element of the chapter, its audio the clip. */
    private static void parseOverlay(Chapter c, String smil, String dir) {
        Matcher m = Pattern.compile("<par\\b.*?</par>", Pattern.DOTALL).matcher(smil);
        while (m.find()) {
            String text = attr(firstTag(m.group(), "text"), "src");
            String audio = firstTag(m.group(), "audio");
            Integer para = text == null || text.indexOf('#') < 0 ? null : c.anchors.get(text.substring(text.indexOf('#') + 1));
            if (para == null || para >= c.paras.length || attr(audio, "src") == null) {
                continue;
            }
            Clip clip = new Clip();
            clip.para = para;
            clip.audio = normalize(dir + attr(audio, "src"));
            clip.begin = seconds(attr(audio, "clipBegin"));
            clip.end = attr(audio, "clipEnd") == null ? Float.MAX_VALUE : seconds(attr(audio, "clipEnd"));
            c.clips.add(clip);
        }
    }

    /** A SMIL clock value in seconds: "npt=1.5s", "1500ms", "0:01:02.5", "2.5" (none is 0). */
    static float seconds(String clock) {
        if (clock == null) return 0;
        String v = clock.trim().replaceFirst("^npt=", "");
        float scale = 1;
        if (v.endsWith("ms")) { scale = 0.001f; v = v.substring(0, v.length() - 2); }
        else if (v.endsWith("min")) { scale = 60; v = v.substring(0, v.length() - 3); }
        else if (v.endsWith("h")) { scale = 3600; v = v.substring(0, v.length() - 1); }
        else if (v.endsWith("s")) { v = v.substring(0, v.length() - 1); }
        float total = 0;
        try {
            for (String part : v.split(":")) total = total * 60 + Float.parseFloat(part);
        } catch (NumberFormatException e) {
            return 0;
        }
        return total * scale;
    }

    /** A zip path with its "." and ".." steps resolved. */
    private static String normalize(String path) {
        List<String> out = new ArrayList<>();
        for (String step : path.split("/")) {
            if (step.equals("..")) { if (!out.isEmpty()) out.remove(out.size() - 1); }
            else if (!step.isEmpty() && !step.equals(".")) out.add(step);
        }
        return String.join("/", out);
    }

    private void parseNcx(String ncx, String dir) {
        Matcher m = Pattern.compile("<(/?)navPoint\\b[^>]*>|<text>(.*?)</text>|<content\\b[^>]*>", Pattern.DOTALL).matcher(ncx);
        List<TocNode> stack = new ArrayList<>();
        stack.add(tocRoot);
        while (m.find()) {
            String t = m.group();
            TocNode top = stack.get(stack.size() - 1);
            if (t.startsWith("<navPoint")) {
                TocNode n = new TocNode();
                top.children.add(n);
                stack.add(n);
            } else if (t.startsWith("</navPoint")) {
                if (stack.size() > 1) stack.remove(stack.size() - 1);
            } else if (t.startsWith("<text")) {
                if (top != tocRoot && top.title.isEmpty()) top.title = decode(m.group(2).trim());
            } else if (top != tocRoot) {
                setTarget(top, dir, attr(t, "src"));
            }
        }
    }

    private void parseNav(String nav, String dir) {
        int at = nav.indexOf("<nav");
        String part = at >= 0 ? nav.substring(at) : nav;
        Matcher m = Pattern.compile("<(/?)(ol|li)\\b[^>]*>|<a\\b([^>]*)>(.*?)</a>", Pattern.DOTALL).matcher(part);
        List<TocNode> stack = new ArrayList<>();
        stack.add(tocRoot);
        TocNode lastItem = tocRoot;
        while (m.find()) {
            String t = m.group();
            if (t.startsWith("<li")) {
                TocNode n = new TocNode();
                stack.get(stack.size() - 1).children.add(n);
                stack.add(n);
                lastItem = n;
            } else if (t.startsWith("</li")) {
                if (stack.size() > 1) stack.remove(stack.size() - 1);
            } else if (t.startsWith("<a") && lastItem != tocRoot) {
                lastItem.title = decode(m.group(4).replaceAll("<[^>]*>", "").trim());
                setTarget(lastItem, dir, attr(m.group(3), "href"));
            } else if (t.startsWith("</nav")) {
                break;
            }
        }
    }

    private static void setTarget(TocNode n, String dir, String src) {
        if (src == null) return;
        int hash = src.indexOf('#');
        n.href = dir + (hash >= 0 ? src.substring(0, hash) : src);
        n.anchor = hash >= 0 ? src.substring(hash + 1) : "";
    }
}
