// Part of the stand-in for the native PDF engine: reads a real PDF's page tree (catalog, Pages, Kids,
// MediaBox) and the text-showing operators of each page's content streams (plain or Flate), keeping
// each run of text with its position and size.
package com.evlerio.kernel.pdflib;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

final class PdfFile {
    static final class Run {
        float x;
        float y;
        float size;
        String text;
    }

    static final class PdfPage {
        float width = 612;
        float height = 792;
        final List<Run> runs = new ArrayList<>();
    }

    final List<PdfPage> pages = new ArrayList<>();
    private final String raw;
    private final byte[] bytes;
    private final Map<Integer, Integer> objects = new HashMap<>();

    private static final Pattern OBJ = Pattern.compile("(\\d+)\\s+(\\d+)\\s+obj\\b");
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+\\d+\\s+R");

    PdfFile(File file) throws IOException {
        bytes = Files.readAllBytes(file.toPath());
        raw = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!raw.startsWith("%PDF")) throw new IOException("not a PDF");
        Matcher m = OBJ.matcher(raw);
        while (m.find()) objects.put(Integer.parseInt(m.group(1)), m.end());
        List<Integer> order = new ArrayList<>();
        Matcher root = Pattern.compile("/Root\\s+(\\d+)\\s+\\d+\\s+R").matcher(raw);
        if (root.find()) {
            Matcher pagesRef = Pattern.compile("/Pages\\s+(\\d+)\\s+\\d+\\s+R").matcher(dict(Integer.parseInt(root.group(1))));
            if (pagesRef.find()) walk(Integer.parseInt(pagesRef.group(1)), order, new float[] {612, 792}, 0);
        }
        if (order.isEmpty()) {
            for (Map.Entry<Integer, Integer> e : objects.entrySet()) {
                if (dict(e.getKey()).matches("(?s).*/Type\\s*/Page\\b(?!s).*")) order.add(e.getKey());
            }
        }
    }

    private void walk(int id, List<Integer> order, float[] box, int depth) {
        String d = dict(id);
        float[] b = mediaBox(d, box);
        if (d.matches("(?s).*/Type\\s*/Pages\\b.*") && depth < 32) {
            Matcher kids = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]").matcher(d);
            if (kids.find()) {
                Matcher r = REF.matcher(kids.group(1));
                while (r.find()) walk(Integer.parseInt(r.group(1)), order, b, depth + 1);
            }
        } else if (d.matches("(?s).*/Type\\s*/Page\\b.*")) {
            order.add(id);
            PdfPage p = new PdfPage();
            p.width = b[0];
            p.height = b[1];
            StringBuilder content = new StringBuilder();
            Matcher c = Pattern.compile("/Contents\\s*(\\[[^\\]]*\\]|\\d+\\s+\\d+\\s+R)").matcher(d);
            if (c.find()) {
                Matcher r = REF.matcher(c.group(1));
                while (r.find()) content.append(stream(Integer.parseInt(r.group(1)))).append('\n');
            }
            readText(content.toString(), p);
            pages.add(p);
        }
    }

    private static float[] mediaBox(String d, float[] inherited) {
        Matcher m = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]").matcher(d);
        if (!m.find()) return inherited;
        return new float[] {Float.parseFloat(m.group(3)) - Float.parseFloat(m.group(1)),
                Float.parseFloat(m.group(4)) - Float.parseFloat(m.group(2))};
    }

    private String dict(int id) {
        Integer at = objects.get(id);
        if (at == null) return "";
        int end = raw.indexOf("endobj", at);
        int stream = raw.indexOf("stream", at);
        if (stream >= 0 && (end < 0 || stream < end)) end = stream;
        return raw.substring(at, end < 0 ? raw.length() : end);
    }

    private String stream(int id) {
        Integer at = objects.get(id);
        if (at == null) return "";
        int s = raw.indexOf("stream", at);
        int endobj = raw.indexOf("endobj", at);
        if (s < 0 || (endobj >= 0 && endobj < s)) return "";
        String d = raw.substring(at, s);
        s += 6;
        if (raw.charAt(s) == '\r') s++;
        if (raw.charAt(s) == '\n') s++;
        int e = raw.indexOf("endstream", s);
        if (e < 0) return "";
        byte[] data = new byte[e - s];
        System.arraycopy(bytes, s, data, 0, data.length);
        if (d.contains("/FlateDecode")) {
            try {
                Inflater inf = new Inflater();
                inf.setInput(data);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                while (!inf.finished()) {
                    int n = inf.inflate(buf);
                    if (n == 0 && (inf.needsInput() || inf.needsDictionary())) break;
                    out.write(buf, 0, n);
                }
                inf.end();
                data = out.toByteArray();
            } catch (Exception ex) {
                return "";
            }
        }
        return new String(data, StandardCharsets.ISO_8859_1);
    }

    /** Follows BT/ET, Tf, Td, TD, Tm, TL, T*, Tj, TJ, ' and " well enough to place each text run. */
    private static void readText(String c, PdfPage page) {
        List<String> operands = new ArrayList<>();
        float lineX = 0, lineY = 0, leading = 0, size = 12;
        int i = 0;
        int n = c.length();
        while (i < n) {
            char ch = c.charAt(i);
            if (Character.isWhitespace(ch)) {
                i++;
            } else if (ch == '%') {
                while (i < n && c.charAt(i) != '\n') i++;
            } else if (ch == '(') {
                StringBuilder sb = new StringBuilder();
                int depth = 1;
                i++;
                while (i < n && depth > 0) {
                    char k = c.charAt(i++);
                    if (k == '\\' && i < n) {
                        char e = c.charAt(i++);
                        switch (e) {
                            case 'n': sb.append('\n'); break;
                            case 'r': sb.append('\r'); break;
                            case 't': sb.append('\t'); break;
                            case 'b': sb.append('\b'); break;
                            case 'f': sb.append('\f'); break;
                            default:
                                if (e >= '0' && e <= '7') {
                                    int v = e - '0';
                                    for (int d = 0; d < 2 && i < n && c.charAt(i) >= '0' && c.charAt(i) <= '7'; d++) v = v * 8 + c.charAt(i++) - '0';
                                    sb.append((char) v);
                                } else if (e != '\n') {
                                    sb.append(e);
                                }
                        }
                    } else if (k == '(') {
                        depth++;
                        sb.append(k);
                    } else if (k == ')') {
                        if (--depth > 0) sb.append(k);
                    } else {
                        sb.append(k);
                    }
                }
                operands.add("(" + sb);
            } else if (ch == '<' && i + 1 < n && c.charAt(i + 1) != '<') {
                int e = c.indexOf('>', i);
                if (e < 0) break;
                String hex = c.substring(i + 1, e).replaceAll("\\s", "");
                StringBuilder sb = new StringBuilder();
                for (int k = 0; k + 1 < hex.length() + 1; k += 2) {
                    String h = k + 2 <= hex.length() ? hex.substring(k, k + 2) : hex.substring(k) + "0";
                    try {
                        sb.append((char) Integer.parseInt(h, 16));
                    } catch (NumberFormatException ex) {
                        break;
                    }
                }
                operands.add("(" + sb);
                i = e + 1;
            } else if (ch == '[' || ch == ']') {
                operands.add(String.valueOf(ch));
                i++;
            } else {
                int s = i;
                while (i < n && !Character.isWhitespace(c.charAt(i)) && "()<>[]/%".indexOf(c.charAt(i)) < 0) i++;
                if (i == s) {
                    s = i++;
                    while (i < n && !Character.isWhitespace(c.charAt(i)) && "()<>[]/%".indexOf(c.charAt(i)) < 0) i++;
                }
                String tok = c.substring(s, i);
                if (tok.startsWith("/") || tok.matches("[-+]?[\\d.]+")) {
                    operands.add(tok);
                    continue;
                }
                switch (tok) {
                    case "BT": lineX = 0; lineY = 0; break;
                    case "Tf": size = num(operands, operands.size() - 1, size); break;
                    case "TL": leading = num(operands, operands.size() - 1, leading); break;
                    case "Td": case "TD":
                        lineX += num(operands, operands.size() - 2, 0);
                        lineY += num(operands, operands.size() - 1, 0);
                        if (tok.equals("TD")) leading = -num(operands, operands.size() - 1, 0);
                        break;
                    case "Tm":
                        lineX = num(operands, operands.size() - 2, 0);
                        lineY = num(operands, operands.size() - 1, 0);
                        break;
                    case "T*": lineY -= leading; break;
                    case "'": case "\"":
                        lineY -= leading;
                        addRun(page, operands, lineX, lineY, size);
                        break;
                    case "Tj": case "TJ":
                        addRun(page, operands, lineX, lineY, size);
                        break;
                    default:
                        break;
                }
                operands.clear();
            }
        }
    }

    private static float num(List<String> ops, int i, float dflt) {
        try {
            return i >= 0 && i < ops.size() ? Float.parseFloat(ops.get(i)) : dflt;
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static void addRun(PdfPage page, List<String> ops, float x, float y, float size) {
        StringBuilder sb = new StringBuilder();
        for (String o : ops) if (o.startsWith("(")) sb.append(o, 1, o.length());
        if (sb.length() == 0) return;
        Run last = page.runs.isEmpty() ? null : page.runs.get(page.runs.size() - 1);
        if (last != null && last.y == y && last.x <= x) {
            last.text += sb;
            return;
        }
        Run r = new Run();
        r.x = x;
        r.y = y;
        r.size = size;
        r.text = sb.toString();
        page.runs.add(r);
    }
}
