#!/usr/bin/env bash
# The start: builds the app, then runs it in Robolectric against the stand-in server, printing the
# screen after each step and reading commands (tap TEXT, type TEXT, wait SECONDS, back, quit, ...) from standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/walk.classpath -Dmdep.includeScope=test
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx3g \
    -cp "target/test-classes:target/classes:$(cat target/walk.classpath)" testing.Walk
