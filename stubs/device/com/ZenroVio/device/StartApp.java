// Device stand-in: the runner behind the README's start command. It starts the app on the
// Device and applies a file of commands to it, one a line, printing each line with the panel's
// publicState, each Intent the app starts and each activity that finishes; "shot NAME" writes
// NAME.png into the output folder. Its name is not a test name, so `mvn test` leaves it out; run
// it with
//   mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dcommands=FILE -Dout=DIR
// Options: -Dsize=WxH (screen in px, default 720x1280) or -Dlandscape=true (1280x720); a first
// command line "size W H" or "landscape" does the same. Relative paths are taken from the project
// folder (where pom.xml is, surefire's working folder); run mvn there, or give absolute paths.
package com.ZenroVio.device;

import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScreenSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final List<String> log = new ArrayList<>();
    private File logFile;

    @Test
    public void run() throws Exception {
        String commandsOption = System.getProperty("commands");
        if (commandsOption == null || commandsOption.isEmpty()) {
            fail("no command file: give -Dcommands=FILE (and -Dout=DIR for the screenshots)");
        }
        File base = startFolder();
        File commands = resolve(base, commandsOption);
        File out = resolve(base, System.getProperty("out", "start-app-out"));
        if (!commands.isFile()) {
            fail("command file not found: " + commands);
        }
        out.mkdirs();
        logFile = new File(out, "run.log");
        Files.deleteIfExists(logFile.toPath());

        List<String> lines = Files.readAllLines(commands.toPath(), StandardCharsets.UTF_8);
        int[] size = screenSize(lines);

        Device device = new Device(size[0], size[1]);
        device.onEvent(message -> say("   " + message));
        say("device " + size[0] + "x" + size[1] + " (" + Device.qualifiers(size[0], size[1]) + "), commands "
                + commands + ", output " + out);
        device.start();
        say("start -> publicState " + device.state());

        boolean sizeLineAllowed = true;
        for (int n = 0; n < lines.size(); n++) {
            String line = lines.get(n).trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] w = line.split("\\s+");
            String cmd = w[0].toLowerCase(Locale.ROOT);
            boolean sizeLine = cmd.equals("size") || cmd.equals("landscape") || cmd.equals("portrait");
            if (sizeLine) {
                if (!sizeLineAllowed) {
                    throw new IllegalArgumentException("line " + (n + 1) + ": \"" + line
                            + "\" must be the first command");
                }
                sizeLineAllowed = false;
                continue;
            }
            sizeLineAllowed = false;
            try {
                apply(device, cmd, w, out);
            } catch (Device.Refused e) {
                say("line " + (n + 1) + ": \"" + line + "\" refused: " + e.getMessage());
                throw e;
            } catch (IllegalArgumentException e) {
                say("line " + (n + 1) + ": " + e.getMessage());
                throw e;
            } catch (RuntimeException e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                say(line + " -> the app stopped: " + e + "\n" + trace);
                throw e;
            }
            say(line + " -> publicState " + device.state()
                    + (device.appClosed() ? " (app closed)" : device.inBackground() ? " (in background)" : ""));
        }
        say("done");
    }

    private void apply(Device device, String cmd, String[] w, File out) throws IOException {
        switch (cmd) {
            case "tap":
                need(w, 3);
                device.tap(num(w[1]), num(w[2]));
                break;
            case "drag":
                need(w, 5);
                device.drag(num(w[1]), num(w[2]), num(w[3]), num(w[4]));
                break;
            case "wait":
                need(w, 2);
                device.waitMs(Long.parseLong(w[1]));
                break;
            case "back":
                need(w, 1);
                device.back();
                break;
            case "leave":
                need(w, 1);
                device.leave();
                break;
            case "return":
                need(w, 1);
                device.comeBack();
                break;
            case "shot":
                need(w, 2);
                File png = device.shot(new File(out, w[1].endsWith(".png") ? w[1] : w[1] + ".png"));
                say("   wrote " + png);
                break;
            default:
                throw new IllegalArgumentException("unknown command \"" + String.join(" ", w)
                        + "\" (tap X Y, drag X1 Y1 X2 Y2, wait MS, back, leave, return, shot NAME)");
        }
    }

    private static void need(String[] w, int count) {
        if (w.length != count) {
            throw new IllegalArgumentException("\"" + String.join(" ", w) + "\" wants " + (count - 1) + " number(s)");
        }
    }

    private static float num(String s) {
        return Float.parseFloat(s);
    }

    /** -Dsize=WxH, -Dlandscape=true, or a first command "size W H" / "landscape" / "portrait". */
    private static int[] screenSize(List<String> lines) {
        int[] size = {Device.WIDTH, Device.HEIGHT};
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] w = line.split("\\s+");
            if (w[0].equalsIgnoreCase("size")) {
                need(w, 3);
                size = new int[] {Integer.parseInt(w[1]), Integer.parseInt(w[2])};
            } else if (w[0].equalsIgnoreCase("landscape")) {
                size = new int[] {Device.HEIGHT, Device.WIDTH};
            }
            break;
        }
        String option = System.getProperty("size");
        if (option != null && !option.isEmpty()) {
            String[] wh = option.toLowerCase(Locale.ROOT).split("x");
            size = new int[] {Integer.parseInt(wh[0].trim()), Integer.parseInt(wh[1].trim())};
        } else if (Boolean.parseBoolean(System.getProperty("landscape", "false"))) {
            size = new int[] {Device.HEIGHT, Device.WIDTH};
        }
        return size;
    }

    /** Surefire runs the tests in the project folder (where pom.xml is): paths are taken from there. */
    private static File startFolder() {
        return new File(System.getProperty("user.dir")).getAbsoluteFile();
    }

    private static File resolve(File base, String path) {
        File f = new File(path);
        return f.isAbsolute() ? f : new File(base, path);
    }

    private void say(String message) {
        String line = "[device] " + message;
        System.out.println(line);
        log.add(line);
        if (logFile != null) {
            try {
                Files.write(logFile.toPath(), (line + System.lineSeparator()).getBytes(StandardCharsets.UTF_8),
                        java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
            } catch (IOException e) {
                // the console line is enough
            }
        }
    }
}
