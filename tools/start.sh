#!/bin/bash
# Starts the program under Robolectric (its host here): the launcher Activity of the manifest,
# created as a device would, then each screen it hands on to. Prints the screen reached and its
# text, writes target/start-screen.png. Builds first when the tree has not been built (no
# target/test-classes: the same build as `mvn -B clean test`); otherwise starts from the built classes.
cd "$(dirname "$0")/.."
export MAVEN_OPTS="${MAVEN_OPTS:-} -Xmx12g -Xss4m"
if [ -d target/test-classes ]; then
  goal="-o surefire:test"
else
  goal="test"
fi
mvn -B $goal -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
    -Dsurefire.useFile=false "$@"
