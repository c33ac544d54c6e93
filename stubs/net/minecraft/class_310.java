// Stand-in for Minecraft's client under Fabric Loader: loads the mod in fabric.mod.json.
// Each frame presses each key whose code is a character of `keys`, ends a tick, then draws.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_310 {
    final List<Method> injections = new ArrayList<>();

    public class_310() throws Exception {
        Method render = class_338.class.getMethod("method_1805", class_338.class_12233.class, int.class, int.class, boolean.class);
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            JsonObject mixins = read(config.getAsString());
            for (JsonElement name : mixins.getAsJsonArray("client")) {
                Class<?> mixin = Class.forName(mixins.get("package").getAsString() + "." + name.getAsString());
                for (Method handler : mixin.getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    // Only the first target and injection point of a handler are read, and only
                    // HEAD injections into this render method are kept, whereas Mixin honours
                    // every listed one.
                    if (inject != null && inject.method()[0].equals(render.getName() + Type.getMethodDescriptor(render))
                            && inject.at()[0].value().equals("HEAD")) {
                        handler.setAccessible(true);
                        injections.add(handler);
                    }
                }
            }
        }
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            Object initializer = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
            ((ClientModInitializer) initializer).onInitializeClient();
        }
    }

    static JsonObject read(String resource) {
        return new JsonParser().parse(new InputStreamReader(class_310.class.getResourceAsStream("/" + resource)))
                .getAsJsonObject();
    }

    public class_332 frame(String keys) throws Exception {
        for (char c : keys.toCharArray())
            for (class_304 key : KeyBindingHelper.keys)
                if (key.code == c) key.presses++;
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners)
            listener.onEndTick(this);

        class_332 ctx = new class_332(new BufferedImage(400, 240, BufferedImage.TYPE_INT_ARGB));
        CallbackInfo ci = new CallbackInfo("method_1805", true);
        for (Method handler : injections)
            handler.invoke(handler.getDeclaringClass().getDeclaredConstructor().newInstance(), ci);
        if (!ci.isCancelled()) new class_338().method_1805(new class_338.class_12233(ctx), 0, 0, false);
        for (var element : HudElementRegistry.elements.values()) element.accept(ctx, new class_9779());
        return ctx;
    }

    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        int n = 0;
        for (String line; (line = in.readLine()) != null; Thread.sleep(50))
            ImageIO.write(client.frame(line).image, "png", new File("frame-" + ++n + ".png"));
    }
}
