package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

/** Stand-in for Brigadier's string argument: a single word. */
public final class StringArgumentType {
    public static ArgumentType<String> word() {
        // Any word passes here; Brigadier's word() accepts only unquoted-string characters.
        return word -> word;
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }
}
