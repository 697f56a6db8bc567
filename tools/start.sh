#!/bin/bash
# Starts the program under Robolectric (its host here): the launcher Activity of the manifest,
# created as a device would, then each screen it hands on to. Prints the screen reached and its
# text, writes target/start-screen.png. Builds first (the same build as `mvn -B clean test`).
cd "$(dirname "$0")/.."
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx12g -Xss4m}"
mvn -B test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
    -Dsurefire.useFile=false "$@"
