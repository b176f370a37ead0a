#!/usr/bin/env bash
# Taken from the build recipe in shared/; the app's own R packages are added to --extra-packages.
# Turns the AARs copied by maven-dependency-plugin into something javac/Robolectric can use.
# Usage: aapt.sh <basedir> <build dir> <framework-res.apk>
#  - every AAR in <build>/aar/all is exploded to <build>/aar-exploded/<groupId.artifactId-version>
#  - classes.jar (+ libs/*.jar) -> <build>/classes (compile-scope AARs, listed in <build>/aar/main)
#                                -> <build>/test-classes (test-only AARs, e.g. androidx.test:monitor for Robolectric)
#  - aapt v1: app res + all compile-scope AAR res -> R.java for the app and every library package
#    (<build>/generated-sources/r) and the binary resource apk <build>/resources.ap_
set -euo pipefail
base=$1 out=$2 fw=$3
ex=$out/aar-exploded gen=$out/generated-sources/r
rm -rf "$ex" "$gen"
mkdir -p "$ex" "$gen" "$out/classes" "$out/test-classes"

res=() pkgs=(com.smkj.timeplanning com.zalrotia.adcommon)
for aar in "$out"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  d=$ex/$name
  unzip -q -o "$aar" -d "$d"
  if [ -f "$out/aar/main/$name.aar" ]; then dest=$out/classes; else dest=$out/test-classes; fi
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
  done
  if [ "$dest" != "$out/classes" ]; then continue; fi
  case $name in androidx.*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  # a library needs its own R class only if it has resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" \
  -I "$fw" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$out/resources.ap_"
echo "aapt.sh: $((${#res[@]} / 2)) AAR res dirs, $(find "$gen" -name R.java | wc -l) R.java files -> $gen, resources -> $out/resources.ap_"
