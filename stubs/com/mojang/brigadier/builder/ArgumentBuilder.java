package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Stand-in for Brigadier's node builder, which here is the node itself. */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    protected abstract T getThis();

    /** Whether this node takes the word; an argument node also stores its value in the context. */
    protected abstract boolean accepts(String word, CommandContext<S> context) throws CommandSyntaxException;

    /** Suggestions for a partly typed word at this node. */
    public abstract List<String> suggest(CommandContext<S> context, String typed) throws CommandSyntaxException;

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.add(argument);
        return getThis();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    public List<ArgumentBuilder<S, ?>> getArguments() {
        return arguments;
    }

    public Predicate<S> getRequirement() {
        return requirement;
    }

    public Command<S> getCommand() {
        return command;
    }

    /** The child that takes the word; a node whose requirement fails is not seen. */
    public ArgumentBuilder<S, ?> child(String word, CommandContext<S> context) throws CommandSyntaxException {
        // The first accepting child in then() order wins here; Brigadier prefers a matching
        // literal over arguments.
        for (ArgumentBuilder<S, ?> argument : arguments) {
            if (argument.requirement.test(context.getSource()) && argument.accepts(word, context)) {
                return argument;
            }
        }
        throw new CommandSyntaxException("Unknown or incomplete command at '" + word + "'");
    }
}
